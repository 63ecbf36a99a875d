package common;

/** Readable alias of kotlin.jvm.functions.Function2. */
public interface TwoArgFunction extends kotlin.jvm.functions.Function2 {
}
