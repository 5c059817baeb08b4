package com.quavizo.app.network.request;

import com.quavizo.app.network.OKHTTPUtil;

/**
 * The base of the audit build's requests.
 */
public class AuditRequest {

    protected final OKHTTPUtil okHttpUtils = new OKHTTPUtil();
}
