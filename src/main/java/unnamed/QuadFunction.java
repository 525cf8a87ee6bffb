/*
 * Function of four inputs giving one result; apply may throw any Exception.
 */
package unnamed;

/**
 * 四个参数的函数
 *
 */
public interface QuadFunction<T1, T2, T3, T4, R> {

    R apply(T1 t1, T2 t2, T3 t3, T4 t4) throws Exception;
}
