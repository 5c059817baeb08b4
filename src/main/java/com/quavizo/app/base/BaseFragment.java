/*
 * Gives each fragment subclass a view model and a root view. onCreateView reads the subclass's
 * generic argument T, makes a T with its no-argument constructor and inflates getLayoutResId();
 * onViewCreated then calls initView. findViewById searches that stored root, so it and showSuccess
 * work only once onCreateView has run.
 */
package com.quavizo.app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavizo.standin.SignIn;

import java.lang.reflect.ParameterizedType;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Inflates getLayoutResId(), creates the view model of type T and then calls initView. Until
 * showSuccess(), the view of getContentResId() stays hidden.
 */
public abstract class BaseFragment<T> extends SupportFragment {

    protected T mViewModel;

    protected float density;

    private View rootView;

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        density = getResources().getDisplayMetrics().density;
        try {
            // The casts hold only when the concrete class directly extends BaseFragment with a
            // class argument. If it extends another subclass, getGenericSuperclass returns that
            // subclass instead, and this line throws ClassCastException.
            Class<T> type = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            mViewModel = type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            // A T without an accessible no-argument constructor, or one whose constructor throws,
            // ends here as IllegalStateException.
            throw new IllegalStateException(e);
        }
        // attachToRoot is false because the fragment manager itself adds the returned view to the
        // container.
        rootView = inflater.inflate(getLayoutResId(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(savedInstanceState);
    }

    public void initView(Bundle savedInstanceState) {
    }

    public <V extends View> V findViewById(int id) {
        return rootView.findViewById(id);
    }

    protected void showSuccess() {
        findViewById(getContentResId()).setVisibility(View.VISIBLE);
    }

    protected boolean checkLogin() {
        return SignIn.isSignedIn();
    }

    protected boolean checkUserBindPhoneTips1() {
        return SignIn.hasBoundPhone();
    }

    public abstract int getContentResId();

    protected abstract String getUmengPageName();

    public abstract int getLayoutResId();

    public abstract Object getStateEventKey();
}
