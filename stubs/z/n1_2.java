package z;

public class n1_2 {
}
