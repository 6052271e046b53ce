package m0;

/** Receives an observable's values ({@code a}) and errors ({@code b}). */
public interface t1_2 {
    void a(Object value);

    void b(Throwable error);
}
