package com.quavizo.app.core.data.model;

import com.google.gson.JsonElement;

/**
 * What every IApiService call resolves to: the envelope with its data left as JSON, for the view
 * models to hand on to the typed value objects.
 */
public class BaseResponseVo extends BaseVo {

    private JsonElement data;
}
