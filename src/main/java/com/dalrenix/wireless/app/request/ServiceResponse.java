package com.dalrenix.wireless.app.request;

/**
 * The result of one server call: whether it succeeded, the tip to show, and the parsed reply.
 */
public class ServiceResponse {

    private boolean success;
    private String tips;
    private Object obj;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public Object getObj() {
        return obj;
    }

    public void setObj(Object obj) {
        this.obj = obj;
    }
}
