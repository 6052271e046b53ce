package d0;

public class p {
}
