package u8;

public class r_2 {
}
