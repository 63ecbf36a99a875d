/*
 * Emits, within a column scope, one column layout node holding three FAQ entries about importing a
 * playlist, each followed by the same spacing call. The body opens replaceable groups, creates or
 * reuses the node, writes its measure policy, composition locals and key hash, then composes the
 * entries as the node's content. Each start call is matched by an end call at the bottom in
 * reverse order, which leaves the composer's group stack balanced. The changed flags in i are
 * never read, so this body has no skip path.
 */
package com.brinobex.music.ui.screens;

import androidx.compose.foundation.layout.a;
import androidx.compose.foundation.layout.d;

import animation.Alignment;
import androidx.compose.runtime.Applier;
import animation.Arrangement;
import animation.ColumnContent;
import animation.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import animation.CommonUtils;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import animation.ComposeUiNode;
import animation.ComposeUiNodeCompanion;
import animation.ComposeUtils;
import androidx.compose.runtime.Composer;
import animation.ComposerKt;
import animation.CompositeKeyUpdater;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function3;
import animation.KeyHashSetter;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import app.animation.ModifierCompanion;
import animation.NodeFactory;
import kotlin.Unit;
import animation.Updater;

final class ComposableSingletons$ImportPlaylistScreenKt$2 extends Lambda implements Function3 {
    public static final ComposableSingletons$ImportPlaylistScreenKt$2 INSTANCE = new ComposableSingletons$ImportPlaylistScreenKt$2();

    public ComposableSingletons$ImportPlaylistScreenKt$2() {
        super(3);
    }

    @Override
    public Object invoke(Object columnScope, Object composer, Object changed) {
        invoke((ColumnScope) columnScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ColumnScope columnScope, Composer composer, int i) {
        Modifier.Companion companion = ModifierCompanion.INSTANCE;
        // Built from the companion by a.w with 28 and 12; it reaches the layout node through the
        // materializer rather than through any single entry.
        Modifier padding = a.w(companion, 28, 12, 0.0f, 0.0f, 12);
        Composer composerImpl2 = (Composer) composer;
        // Column holding the FAQ entries
        composerImpl2.startReplaceableGroup(-483455358);
        // Top arrangement with Start alignment stacks the entries downward against the start edge.
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composerImpl2);
        composerImpl2.startReplaceableGroup(-1323940314);
        int compoundKeyHash = composerImpl2.getCompoundKeyHash();
        CompositionLocalMap currentCompositionLocalMap = composerImpl2.getCurrentCompositionLocalMap();
        ComposeUiNode.INSTANCE.getClass();
        NodeFactory constructor = ComposeUiNodeCompanion.Constructor;
        ComposableLambdaImpl materializer = androidx.compose.ui.layout.a.i(padding);
        // Any other applier ends composition here; the throw null is reached only if
        // invalidApplier returns normally.
        if (!(composerImpl2.getApplier() instanceof Applier)) {
            ComposeUtils.invalidApplier();
            throw null;
        }
        composerImpl2.startReusableNode();
        // Inserting builds a new node from the constructor factory, while recomposition reuses the
        // node already in this slot, so the setters below must run on both paths.
        if (composerImpl2.getInserting()) {
            composerImpl2.createNode(constructor);
        } else {
            composerImpl2.useNode();
        }
        Updater.setImpl(composerImpl2, columnMeasurePolicy, ComposeUiNodeCompanion.SetMeasurePolicy);
        Updater.setImpl(composerImpl2, currentCompositionLocalMap, ComposeUiNodeCompanion.SetResolvedCompositionLocals);
        KeyHashSetter setCompositeKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
        // A reused node whose remembered value still equals the hash captured above skips the
        // write.
        if (composerImpl2.getInserting() || !CommonUtils.areEqual(composerImpl2.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
            CompositeKeyUpdater.updateCompositeKeyHash(compoundKeyHash, composerImpl2, compoundKeyHash, setCompositeKeyHash);
        }
        ComposerKt.materializeContent(0, materializer, new ColumnContent(composerImpl2), composerImpl2, 2058660585);
        ImportPlaylistScreenKt.FaqItem("如何获取歌单链接？", "打开对应平台的App或网页版，进入歌单详情页，点击「分享」按钮，选择「复制链接」，粘贴到输入框中即可开始导入。", composerImpl2, 54);
        float spacing = 16;
        // The spacing of 16 also follows the third entry, which leaves trailing space below the
        // last answer.
        a.e(d.h(companion, spacing), composerImpl2);
        ImportPlaylistScreenKt.FaqItem("为什么导入失败？", "请检查链接是否完整、歌单是否为公开状态，以及当前网络是否正常。若链接来自浏览器，请复制完整地址栏内容后重试。", composerImpl2, 54);
        a.e(d.h(companion, spacing), composerImpl2);
        ImportPlaylistScreenKt.FaqItem("导入后歌曲不全怎么办？", "部分歌曲可能因版权限制或已下架而无法匹配成功。你可在导入结果中查看未成功的曲目，尝试手动搜索添加。", composerImpl2, 54);
        a.e(d.h(companion, spacing), composerImpl2);
        // The group closed before endNode belongs to the node's content, and the two closed after
        // it are the ones opened at the top; any other order unbalances the composer.
        composerImpl2.endReplaceableGroup();
        composerImpl2.endNode();
        composerImpl2.endReplaceableGroup();
        composerImpl2.endReplaceableGroup();
    }
}
