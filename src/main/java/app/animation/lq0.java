package app.animation;

/** R8 name of kotlin.jvm.functions.Function2 (composer, changed flags). */
public interface lq0 extends kotlin.jvm.functions.Function2 {
}
