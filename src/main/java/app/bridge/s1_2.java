package app.bridge;

public class s1_2 {
}
