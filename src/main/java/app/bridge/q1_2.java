package app.bridge;

public class q1_2 {
}
