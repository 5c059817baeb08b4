package com.quavizo.app.core.data.model.nodata;

/**
 * The row shown in place of an empty list: an image, set apart from the top by paddingTop.
 */
public class EmptyDataVo {

    private final int pic;

    private int layout;

    private int paddingTop;

    public EmptyDataVo(int pic) {
        this.pic = pic;
    }

    public int getPic() {
        return pic;
    }

    public EmptyDataVo setLayout(int layout) {
        this.layout = layout;
        return this;
    }

    public int getPaddingTop() {
        return paddingTop;
    }

    public EmptyDataVo setPaddingTop(int paddingTop) {
        this.paddingTop = paddingTop;
        return this;
    }
}
