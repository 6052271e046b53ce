package m0;

public class a3_2 {
}
