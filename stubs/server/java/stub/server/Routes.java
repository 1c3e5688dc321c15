package stub.server;

/** One part's endpoints; StubServer registers every stub.server.<Part>Routes class it finds. */
public interface Routes {
    void register(Router r);
}
