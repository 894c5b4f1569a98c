package ua.evretec.briztv.common;

/**
 * Carries a failure from a model or presenter to the view's showError.
 */
public class AppError {

    private Throwable throwable;

    public Throwable getThrowable() {
        return throwable;
    }

    public void setThrowable(Throwable throwable) {
        this.throwable = throwable;
    }
}
