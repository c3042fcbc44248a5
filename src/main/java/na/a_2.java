package na;

public interface a_2 {
    Object get();
}
