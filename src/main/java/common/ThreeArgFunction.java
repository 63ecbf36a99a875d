package common;

/** Readable alias of kotlin.jvm.functions.Function3. */
public interface ThreeArgFunction extends kotlin.jvm.functions.Function3 {
}
