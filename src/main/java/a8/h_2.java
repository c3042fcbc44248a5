package a8;

public class h_2 {
}
