package i8;

public class d_2 {
    private static final d_2 instance = new d_2();

    public static d_2 e() {
        return instance;
    }
}
