/*
 * Function that fills a semantics receiver for an editable text node from values captured at
 * construction. It sets the text and selection, and marks the node when it is disabled or secure.
 * It registers text, insert, selection, IME, click and long-click actions, each wrapped in cu with
 * a null label. Which copy, cut and paste entries are added depends on the selection, the secure
 * flag and whether editing is allowed.
 */
package app.animation;

public final class NodeSemanticsApplier extends Lambda implements Function1 {
    public final oa3 textHolder;
    public final f73 fieldValue;
    public final boolean enabled;
    public final boolean secure;
    public final iv0 options;
    public final boolean readOnly;
    public final b73 state;
    public final oy1 mapping;
    public final v63 manager;
    public final bn0 requester;

    public NodeSemanticsApplier(oa3 textHolder, f73 fieldValue, boolean enabled, boolean secure, iv0 options, boolean readOnly, b73 state, oy1 mapping, v63 manager, bn0 requester) {
        super(1);
        this.textHolder = textHolder;
        this.fieldValue = fieldValue;
        this.enabled = enabled;
        this.secure = secure;
        this.options = options;
        this.readOnly = readOnly;
        this.state = state;
        this.mapping = mapping;
        this.manager = manager;
        this.requester = requester;
    }

    @Override
    public final Object invoke(Object obj) {
        eq2 semantics = (eq2) obj;
        me text = this.textHolder.a;
        dq2 textKey = aq2.x;
        textKey.a(semantics, text);
        f73 fieldValue = this.fieldValue;
        long selection = fieldValue.b;
        dq2 selectionKey = aq2.y;
        // The selection long is wrapped in i83 before being stored.
        selectionKey.a(semantics, new i83(selection));
        Unit unit = Unit.a;
        boolean enabled = this.enabled;
        // A disabled node gets the aq2.i marker with Unit as its value; an enabled node gets
        // nothing under that key.
        if (!enabled) {
            ((qp2) semantics).e(aq2.i, unit);
        }
        boolean secure = this.secure;
        if (secure) {
            ((qp2) semantics).e(aq2.ac, unit);
        }
        b73 state = this.state;
        cq2.c(semantics, new m30(state, 2));
        boolean readOnly = this.readOnly;
        r30 textAction = new r30(readOnly, enabled, state, semantics);
        qp2 properties = (qp2) semantics;
        properties.e(pp2.h, new cu(null, textAction));
        s30 insertAction = new s30(readOnly, enabled, state, semantics, fieldValue);
        properties.e(pp2.l, new cu(null, insertAction));
        t30 selectionAction = new t30(this.mapping, enabled, fieldValue, this.manager, state);
        properties.e(pp2.g, new cu(null, selectionAction));
        iv0 options = this.options;
        // The same IME action code is stored as its own property and also reaches the handler
        // through options.
        int imeAction = options.e;
        pn0 imeHandler = new pn0(state, options, 5);
        properties.e(aq2.z, new hv0(imeAction));
        properties.e(pp2.m, new cu(null, imeHandler));
        u30 clickAction = new u30(0, state, this.requester, readOnly);
        properties.e(pp2.b, new cu(null, clickAction));
        v63 manager = this.manager;
        q30 longClickAction = new q30(manager, 1);
        properties.e(pp2.onLongClick, new cu(null, longClickAction));
        // Copy and cut need a selection for which i83.b is false and a field that is not secure.
        // Cut also needs the field to be enabled and not read-only.
        if (!i83.b(fieldValue.b) && !secure) {
            q30 copyAction = new q30(manager, 2);
            properties.e(pp2.n, new cu(null, copyAction));
            if (enabled && !readOnly) {
                q30 cutAction = new q30(manager, 3);
                properties.e(pp2.o, new cu(null, cutAction));
            }
        }
        // Paste needs only enabled and not read-only, so it is added even when the selection test
        // fails or the field is secure.
        if (enabled && !readOnly) {
            q30 pasteAction = new q30(manager, 0);
            properties.e(pp2.p, new cu(null, pasteAction));
        }
        return unit;
    }
}
