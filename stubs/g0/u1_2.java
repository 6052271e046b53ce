package g0;

public class u1_2 {
}
