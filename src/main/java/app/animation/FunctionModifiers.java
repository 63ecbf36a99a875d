package app.animation;

/**
 * Read-only flags describing a function declaration.
 */
public interface FunctionModifiers extends Symbol, Named {

    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    boolean isSuspend();
}
