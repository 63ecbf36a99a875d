package app.animation;

/** R8 name of kotlin.jvm.functions.Function3 (scope, composer, changed flags). */
public interface mq0 extends kotlin.jvm.functions.Function3 {
}
