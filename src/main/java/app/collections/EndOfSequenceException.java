/*
 * A Throwable that carries a fixed message and skips stack capture because fillInStackTrace
 * returns the instance unchanged.
 */
package app.collections;

public final class EndOfSequenceException extends Throwable {
    public EndOfSequenceException(int unused) {
        super("No further exceptions");
    }

    @Override // java.lang.Throwable
    public final Throwable fillInStackTrace() {
        return this;
    }

    public EndOfSequenceException() {
        super("No further exceptions");
    }
}
