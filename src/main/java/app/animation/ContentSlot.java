/*
 * Composable lambda that emits a clickable item holding caller-supplied content. The constructor
 * captures the modifier, selected flag, interaction source, indication, enabled flag, click
 * handler and content. invoke may skip work when the composer allows it. Otherwise it builds a
 * combined modifier, opens a layout node with a measure policy from arrangement pi.e and alignment
 * a5.u, and runs the content inside it. It then closes the groups it opened.
 */
package app.animation;

public final class ContentSlot extends Lambda implements Function2 {
    public final Modifier modifier;
    public final boolean selected;
    public final zq1 interactionSource;
    public final sw0 indication;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function3 content;

    public ContentSlot(Modifier modifier, boolean selected, zq1 interactionSource, o82 indication, boolean enabled, Function0 onClick, Function3 content) {
        super(2);
        this.modifier = modifier;
        this.selected = selected;
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.enabled = enabled;
        this.onClick = onClick;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of the flags equal 2 and the composer says it may skip, the
        // previous output is kept and nothing below runs.
        if ((((Number) obj2).intValue() & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.ag()) {
                composerImpl.au();
                return Unit.a;
            }
        }
        zq1 interactionSource = this.interactionSource;
        sw0 indication = this.indication;
        boolean enabled = this.enabled;
        ti2 role = new ti2(4);
        Function0 onClick = this.onClick;
        Modifier modifier = this.modifier;
        // The click handler, indication, enabled flag and role go into one modifier, and sp2.b
        // then attaches the selected flag through po2.
        Modifier clickableModifier = sp2.b(androidx.compose.foundation.a.i(ModifierCompanion.b, interactionSource, indication, enabled, role, onClick, 8), false, new po2(this.selected));
        // The caller's modifier comes first and the clickable one is appended after it, then a
        // 1.0f fill is applied to the result.
        Modifier fillModifier = androidx.compose.foundation.layout.d.f(po.ai(modifier, clickableModifier), 1.0f);
        um alignment = a5.u;
        ki arrangement = pi.e;
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        composerImpl2.az(-483455358);
        bi1 measurePolicy = qw.a(arrangement, alignment, composerImpl2);
        composerImpl2.az(-1323940314);
        int compositeKey = composerImpl2.ap;
        q62 locals = composerImpl2.p();
        wz.Companion.getClass();
        uz nodeFactory = vz.b;
        qy skippableContent = androidx.compose.ui.layout.a.i(fillModifier);
        // The node can only be emitted through an applier of type fi; for any other applier an
        // error helper is called and the method throws.
        if (!(composerImpl2.a instanceof fi)) {
            wd1.az();
            throw null;
        }
        composerImpl2.bc();
        // During insertion a new node is made from the factory; otherwise the existing node is
        // reused.
        if (composerImpl2.ao) {
            composerImpl2.o(nodeFactory);
        } else {
            composerImpl2.bo();
        }
        ad1.I0(composerImpl2, measurePolicy, vz.e);
        ad1.I0(composerImpl2, locals, vz.d);
        tz keySetter = vz.f;
        // The composite key is written only when inserting or when it differs from the value
        // stored in the current slot.
        if (composerImpl2.ao || !po.h(composerImpl2.ap(), Integer.valueOf(compositeKey))) {
            ud.v(compositeKey, composerImpl2, compositeKey, keySetter);
        }
        vz1.m(0, skippableContent, new fu2(composerImpl2), composerImpl2, 2058660585);
        // The content receives the sw.a scope and flags value 6.
        this.content.invoke(sw.a, composer, 6);
        // Closes the groups opened above so the composer's group nesting stays balanced; removing
        // it would unbalance every later group.
        ud.y(composerImpl2, false, true, false, false);
        return Unit.a;
    }
}
