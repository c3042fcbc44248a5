package q6;

public class h_2 {
}
