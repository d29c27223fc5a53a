package bd.com.banglalink.retailerapp.data.api;

/**
 * The fields that every reply of the app's API carries; ResponseList and ResponseObject add data.
 * Gson fills them by field name. Written in Java so that Kotlin callers may read the flags both as
 * properties (res.isError) and as getters (res.isError()).
 */
public class BaseResponse {
    private boolean isError;
    private String message;
    private String messageType;
    private boolean isThisVersionBlocked;

    public boolean isError() {
        return isError;
    }

    public void setError(boolean error) {
        isError = error;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * "Disable", "InvalidSession" or "DeRegister" tell the app to log out; null on most replies.
     */
    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public boolean isThisVersionBlocked() {
        return isThisVersionBlocked;
    }

    public void setThisVersionBlocked(boolean thisVersionBlocked) {
        isThisVersionBlocked = thisVersionBlocked;
    }

    @Override
    public String toString() {
        return "BaseResponse(isError=" + isError + ", message=" + message + ", messageType=" + messageType
                + ", isThisVersionBlocked=" + isThisVersionBlocked + ")";
    }
}
