package stub.server;

/** A business error: answered as HTTP 200 with {status, message} (status 10: token invalid). */
public class Fail extends RuntimeException {
    public static final int TOKEN_INVALID = 10;

    final int status;

    public Fail(String message) {
        this(1, message);
    }

    public Fail(int status, String message) {
        super(message);
        this.status = status;
    }
}
