/*
 * Drives selection, handles, clipboard editing and the floating toolbar of a text field. The
 * current value is read from valueState, but every edit is sent out through onValueChange and
 * never written back here, so what valueState shows after an edit depends on that callback.
 * Selections are kept in original-text offsets and mapped to and from layout offsets through
 * offsetMapping whenever textLayoutState's layout is consulted. updateSelection keeps the previous
 * drag layout and raw offset between calls to skip repeated positions. showToolbar rebuilds the
 * toolbar's actions and anchor rectangle from the current value.
 */
package app.animation;

import android.content.ClipDescription;
import android.view.ActionMode;

import java.util.ArrayList;

public final class TextFieldController {
    /**
     * The field's layout, focus and handle state. Without it, updateSelection returns
     * TextRange.ZERO, getHandlePosition returns Offset.UNSPECIFIED and the toolbar gets Rect.ZERO.
     */
    public TextFieldState textLayoutState;
    public TextClipboard clipboardManager;
    /**
     * The text toolbar that showToolbar fills and hideToolbar dismisses. When it is null, both do
     * nothing to a toolbar.
     */
    public TextToolbar handleState;
    public HapticFeedback hapticFeedback;
    public FocusRequester inputSession;
    public Integer dragStartOffset;
    /**
     * The layout built by the last updateSelection call that got past its early exit. The next
     * call compares against it to skip repeated positions.
     */
    public SelectionLayoutSnapshot previousSelectionLayout;
    public final EditHistory owner;
    /**
     * Maps between original offsets, used in TextFieldValue selections, and transformed offsets,
     * used by the layout. It is the identity until replaced.
     */
    public OffsetMapping offsetMapping;
    /**
     * Receives every new value this class computes, and starts as a no-op.
     */
    public Function1 onValueChange;
    public final SnapshotState valueState;
    /**
     * Only checked for PasswordVisualTransformation, which removes the copy and cut actions.
     */
    public VisualTransformation undoManager;
    /**
     * Starts true. showToolbar offers cut and paste only while it holds true.
     */
    public final SnapshotState handlesVisible;
    public long dragStartPosition;
    public long dragTotalDistance;
    public final SnapshotState startHandlePosition;
    public final SnapshotState endHandlePosition;
    /**
     * -1 means no previous drag offset. Otherwise it holds the layout offset from the last
     * updateSelection call.
     */
    public int previousRawDragOffset;
    /**
     * Copy of the value taken in startSelection.
     */
    public TextFieldValue previousValue;
    public final HandleDragObserver leftHandleObserver;
    public final MouseSelectionObserver rightHandleObserver;

    public TextFieldController(EditHistory owner) {
        this.owner = owner;
        offsetMapping = IdentityMapping.INSTANCE;
        onValueChange = NoOpCallbacks.ON_VALUE_CHANGE;
        TextFieldValue initialValue = new TextFieldValue(null, 0L, 7);
        EqualityPolicies policy = EqualityPolicies.STRUCTURAL;
        valueState = ComposeUtils.mutableStateOf(initialValue, policy);
        this.undoManager = TextDefaults.VISUAL_TRANSFORMATION_NONE;
        handlesVisible = ComposeUtils.mutableStateOf(Boolean.TRUE, policy);
        dragTotalDistance = dragStartPosition = Offset.ZERO;
        startHandlePosition = ComposeUtils.mutableStateOf(null, policy);
        endHandlePosition = ComposeUtils.mutableStateOf(null, policy);
        // No drag offset has been recorded yet.
        previousRawDragOffset = -1;
        previousValue = new TextFieldValue(null, 0L, 7);
        leftHandleObserver = new HandleDragObserver(this, 1);
        rightHandleObserver = new MouseSelectionObserver(this);
    }

    /**
     * Stores into endHandlePosition, the same state getDragPosition reads back.
     */
    public static final void setDragPosition(TextFieldController controller, Offset value) {
        controller.endHandlePosition.setValue(value);
    }

    /**
     * Stores the handle into startHandlePosition.
     */
    public static final void setHandleState(TextFieldController controller, SelectionHandle value) {
        controller.startHandlePosition.setValue(value);
    }

    // Selections are packed longs: start in the high 32 bits, end in the low 32 bits.
    public static final long updateSelection(TextFieldController controller, TextFieldValue value, long position,
            boolean isStartOfSelection, boolean isStartHandle, SelectionAdjustment adjustment,
            boolean isTouchBasedSelection) {
        // With no field state or no finished layout there is nothing to hit-test, so the method
        // falls through to return TextRange.ZERO without calling onValueChange.
        TextFieldState state = controller.textLayoutState;
        long selection;
        if (state != null) {
            TextLayoutResultProxy layoutResult = state.getLayoutResult();
            if (layoutResult != null) {
                OffsetMapping startMapping = controller.offsetMapping;
                long valueSelection = value.selection;
                // The stored selection is in original offsets, so both ends are moved into layout
                // offsets before anything is compared with the hit-tested position.
                int transformedStart = startMapping.originalToTransformed((int) (valueSelection >> 32));
                OffsetMapping endMapping = controller.offsetMapping;
                selection = value.selection;
                long transformedSelection = TextRangeKt.textRange(transformedStart,
                        endMapping.originalToTransformed((int) (selection & 0xffffffffL)));
                // The layout offset under the pointer, which replaces one or both ends below.
                int currentOffset = layoutResult.getOffsetForPosition(position, false);
                int rawStart;
                // Starting a selection collapses both ends to currentOffset. Dragging the start
                // handle moves only the start, and otherwise only the end moves. Example:
                // transformed selection (2, 7) with the end handle at offset 5 gives raw (2, 5).
                if (!isStartHandle && !isStartOfSelection) {
                    rawStart = (int) (transformedSelection >> 32);
                } else {
                    rawStart = currentOffset;
                }
                int rawEnd;
                if (isStartHandle && !isStartOfSelection) {
                    rawEnd = (int) (transformedSelection & 0xffffffffL);
                } else {
                    rawEnd = currentOffset;
                }
                SelectionLayoutSnapshot previousLayout = controller.previousSelectionLayout;
                int previousRawOffset = -1;
                // The previous raw offset is offered to the adjustment only while an ongoing drag
                // has a recorded layout. A fresh selection always passes -1.
                if (!isStartOfSelection && previousLayout != null) {
                    int previousRaw = controller.previousRawDragOffset;
                    if (previousRaw != -1) {
                        previousRawOffset = previousRaw;
                    }
                }
                TextLayoutResult textLayout = layoutResult.value;
                Selection previousSelection;
                // A fresh selection has no previous selection. A continuing one rebuilds it from
                // the transformed ends, with each end's text direction and the reversed flag.
                if (isStartOfSelection) {
                    previousSelection = null;
                } else {
                    int start = (int) (transformedSelection >> 32);
                    TextDirection startDirection = ComposeUtils.directionAt(textLayout, start);
                    SelectionAnchor startAnchor = new SelectionAnchor(startDirection, start, 1L);
                    int end = (int) (transformedSelection & 0xffffffffL);
                    TextDirection endDirection = ComposeUtils.directionAt(textLayout, end);
                    SelectionAnchor endAnchor = new SelectionAnchor(endDirection, end, 1L);
                    boolean reversed = TextRange.isReversed(transformedSelection);
                    previousSelection = new Selection(startAnchor, endAnchor, reversed);
                }
                SelectableInfo info = new SelectableInfo(rawStart, rawEnd, previousRawOffset, textLayout);
                SelectionLayoutSnapshot layout = new SelectionLayoutSnapshot(isStartHandle, previousSelection, info);
                // Repeated pointer events that land on the same raw offsets for the same handle
                // return the current selection at once. The stored drag state and the value are
                // left untouched.
                if (previousSelection != null && previousLayout != null && isStartHandle == previousLayout.isStartHandle) {
                    SelectableInfo previousInfo = previousLayout.info;
                    previousInfo.getClass();
                    if (rawStart == previousInfo.rawStartOffset && rawEnd == previousInfo.rawEndOffset) {
                        return selection;
                    }
                }
                // The drag state is recorded before adjusting, so it is kept even when the
                // adjusted result turns out equal to the current selection.
                controller.previousSelectionLayout = layout;
                controller.previousRawDragOffset = currentOffset;
                Selection adjusted = ((SelectionAdjustmentImpl) adjustment).adjust(layout);
                // The adjusted layout offsets are mapped back to original offsets, the form
                // onValueChange receives.
                long newSelection = TextRangeKt.textRange(
                        controller.offsetMapping.transformedToOriginal(adjusted.start.offset),
                        controller.offsetMapping.transformedToOriginal(adjusted.end.offset));
                // No change means no callback, no haptic feedback and no handle updates.
                if (TextRange.areEqual(newSelection, selection)) {
                    return selection;
                }
                // onlyReversed is 1 when the new range is the old one with its ends swapped, e.g.
                // (3, 8) becoming (8, 3). bothCollapsed is 1 when only a cursor moved. Neither
                // case triggers haptic feedback.
                int onlyReversed = TextRange.isReversed(newSelection) != TextRange.isReversed(selection)
                        && TextRange.areEqual(TextRangeKt.textRange((int) (0xffffffffL & newSelection), (int) (newSelection >> 32)), selection) ? 1 : 0;
                int bothCollapsed = TextRange.isCollapsed(newSelection) && TextRange.isCollapsed(selection) ? 1 : 0;
                AnnotatedString text = value.annotatedString;
                // Haptic feedback is limited to touch-driven changes of non-empty text.
                if (isTouchBasedSelection && text.text.length() > 0 && onlyReversed == 0 && bothCollapsed == 0) {
                    HapticFeedback haptic = controller.hapticFeedback;
                    if (haptic != null) {
                        ((ViewHapticFeedback) haptic).performHapticFeedback();
                    }
                }
                // The new value keeps the old text and replaces only the selection.
                TextFieldValue newValue = createTextFieldValue(text, newSelection);
                controller.onValueChange.invoke(newValue);
                // A collapsed result is shown as a cursor, anything else as a selection.
                controller.updateHandleType(TextRange.isCollapsed(newValue.selection) ? HandleState.Cursor : HandleState.Selection);
                TextFieldState touchState = controller.textLayoutState;
                if (touchState != null) {
                    touchState.inTouchMode.setValue(isTouchBasedSelection);
                }
                TextFieldState startState = controller.textLayoutState;
                if (startState != null) {
                    // Visibility is recomputed for both handles after the value is published, and
                    // each is written to its own state.
                    boolean visible = ComposeUtils.isHandleVisible(controller, true);
                    startState.showSelectionHandleStart.setValue(visible);
                }
                TextFieldState endState = controller.textLayoutState;
                if (endState != null) {
                    boolean visible = ComposeUtils.isHandleVisible(controller, false);
                    endState.showSelectionHandleEnd.setValue(visible);
                }
                return newSelection;
            }
        }
        // Reached only when the field state or its layout is missing.
        selection = TextRange.ZERO;
        return selection;
    }

    /**
     * Builds a value from the given text and selection, with a null third argument.
     */
    public static TextFieldValue createTextFieldValue(AnnotatedString text, long selection) {
        return new TextFieldValue(text, selection, null);
    }

    public final void updateHandleType(final HandleState handleType) {
        TextFieldState state = this.textLayoutState;
        if (state != null) {
            // The write is skipped when the handle state already matches. A null field state means
            // no update at all.
            if (state.getHandleState() == handleType) {
                state = null;
            }
            if (state != null) {
                state.handleState.setValue(handleType);
            }
        }
    }

    public final TextFieldValue getTextFieldValue() {
        return (TextFieldValue)this.valueState.getValue();
    }

    /**
     * Sets the field state's floating-toolbar flag, then shows or hides the toolbar itself. The
     * toolbar part runs even without a field state.
     */
    public final void setShowHandles(boolean show) {
        TextFieldState state = this.textLayoutState;
        if (state != null) {
            state.showFloatingToolbar.setValue(show);
        }

        if (show) {
            this.showToolbar();
        } else {
            this.hideToolbar();
        }

    }

    /**
     * Does nothing for a collapsed selection. When cancelSelection is true, the selection
     * collapses to its larger end, so (3, 8) and (8, 3) both become a cursor at 8, and the handles
     * are cleared.
     */
    public final void copy(boolean cancelSelection) {
        if (!TextRange.isCollapsed(((TextFieldValue)this.valueState.getValue()).selection)) {
            TextClipboard clipboard = this.clipboardManager;
            // Without a clipboard nothing is copied, but the selection can still be cancelled.
            if (clipboard != null) {
                ((AndroidTextClipboard)clipboard).setText(TextHelpers.getSelectedText((TextFieldValue)this.valueState.getValue()));
            }

            if (!cancelSelection) {
                return;
            }

            int max = TextRange.getMax(((TextFieldValue)this.valueState.getValue()).selection);
            TextFieldValue newValue = createTextFieldValue(((TextFieldValue)this.valueState.getValue()).annotatedString, TextRangeKt.textRange(max, max));
            this.onValueChange.invoke(newValue);
            this.updateHandleType(HandleState.None);
        }

    }

    /**
     * Does nothing for a collapsed selection. Otherwise it copies the selected text, joins the
     * text around the selection and puts the cursor at the selection's smaller end. Example:
     * selection (6, 2) leaves the cursor at 2.
     */
    public final void cut() {
        if (!TextRange.isCollapsed(((TextFieldValue)this.valueState.getValue()).selection)) {
            TextClipboard clipboard = this.clipboardManager;
            if (clipboard != null) {
                ((AndroidTextClipboard)clipboard).setText(TextHelpers.getSelectedText((TextFieldValue)this.valueState.getValue()));
            }

            AnnotatedString newText = TextHelpers.getTextBeforeSelection((TextFieldValue)this.valueState.getValue(), ((TextFieldValue)this.valueState.getValue()).annotatedString.text.length());
            AnnotatedString textAfter = TextHelpers.getTextAfterSelection((TextFieldValue)this.valueState.getValue(), ((TextFieldValue)this.valueState.getValue()).annotatedString.text.length());
            AnnotatedStringBuilder builder = new AnnotatedStringBuilder(newText);
            builder.append(textAfter);
            newText = builder.build();
            int min = TextRange.getMin(((TextFieldValue)this.valueState.getValue()).selection);
            TextFieldValue newValue = createTextFieldValue(newText, TextRangeKt.textRange(min, min));
            this.onValueChange.invoke(newValue);
            this.updateHandleType(HandleState.None);
            // After the new value is sent, sets forceSnapshot on the owning history when there is
            // one.
            EditHistory history = this.owner;
            if (history != null) {
                history.forceSnapshot = true;
            }
        }

    }

    /**
     * Collapses an existing selection to a cursor. The cursor goes at the original offset under
     * dragBeginPosition when both that position and a layout exist, and otherwise at the
     * selection's larger end. A cursor handle is shown only for a given position and non-empty
     * text, and the toolbar is always hidden at the end.
     */
    public final void placeCursor(final Offset dragBeginPosition) {
        if (!TextRange.isCollapsed(getTextFieldValue().selection)) {
            TextFieldState state = this.textLayoutState;
            TextLayoutResultProxy layoutResult;
            if (state != null) {
                layoutResult = state.getLayoutResult();
            } else {
                layoutResult = null;
            }
            int offset;
            if (dragBeginPosition != null && layoutResult != null) {
                offset = this.offsetMapping.transformedToOriginal(layoutResult.getOffsetForPosition(dragBeginPosition.packedValue, true));
            } else {
                offset = TextRange.getMax(getTextFieldValue().selection);
            }
            TextFieldValue newValue = TextFieldValue.copy(getTextFieldValue(), null, TextRangeKt.textRange(offset, offset), 5);
            this.onValueChange.invoke(newValue);
        }
        this.updateHandleType(dragBeginPosition != null && getTextFieldValue().annotatedString.text.length() > 0 ? HandleState.Cursor : HandleState.None);
        this.setShowHandles(false);
    }

    /**
     * Requests focus only when a field state exists and lacks focus. It then remembers the current
     * value, shows the toolbar only for the start handle and switches to selection handles.
     */
    public final void startSelection(final boolean isStartHandle) {
        TextFieldState state = this.textLayoutState;
        boolean skipFocus = false;
        if (state == null || state.hasFocus()) {
            skipFocus = true;
        }

        if (!skipFocus) {
            FocusRequester requester = this.inputSession;
            if (requester != null) {
                requester.requestFocus();
            }
        }

        this.previousValue = (TextFieldValue)this.valueState.getValue();
        this.setShowHandles(isStartHandle);
        this.updateHandleType(HandleState.Selection);
    }

    public final Offset getDragPosition() {
        return (Offset)this.endHandlePosition.getValue();
    }

    /**
     * Returns the handle's position at the bottom of its line, in the layout's coordinates. The
     * result is Offset.UNSPECIFIED when there is no layout or delegate text, or when the layout
     * was made for other text.
     */
    public final long getHandlePosition(boolean isStartHandle) {
        TextFieldState state = this.textLayoutState;
        if (state != null) {
            TextLayoutResultProxy layoutResult = state.getLayoutResult();
            if (layoutResult != null) {
                TextLayoutResult textLayout = layoutResult.value;
                if (textLayout != null) {
                    TextFieldState delegateState = this.textLayoutState;
                    TextDelegate delegate;
                    AnnotatedString text;
                    if (delegateState != null && (delegate = delegateState.textDelegate) != null) {
                        text = delegate.text;
                    } else {
                        text = null;
                    }
                    if (text == null) {
                        return Offset.UNSPECIFIED;
                    }
                    String layoutText = textLayout.layoutInput.text.text;
                    // The layout may still belong to an older text.
                    if (!EqualityUtil.areEqual(text.text, layoutText)) {
                        return Offset.UNSPECIFIED;
                    }
                    TextFieldValue value = getTextFieldValue();
                    long rawOffset;
                    // The start handle follows the selection's high 32 bits and the end handle its
                    // low 32 bits, whatever their order.
                    if (isStartHandle) {
                        rawOffset = value.selection >> 32;
                    } else {
                        rawOffset = value.selection & 0xffffffffL;
                    }
                    int originalOffset = (int) rawOffset;
                    int transformedOffset = this.offsetMapping.originalToTransformed(originalOffset);
                    boolean reversed = TextRange.isReversed(getTextFieldValue().selection);
                    int line = textLayout.getLineForOffset(transformedOffset);
                    MultiParagraph multiParagraph = textLayout.multiParagraph;
                    long position;
                    // An offset whose line lies past the layout's last line has no position.
                    if (line >= multiParagraph.lineCount) {
                        position = Offset.UNSPECIFIED;
                    } else {
                        // The start of a forward selection and the end of a reversed one look at
                        // the character at the offset. The other ends look at the character before
                        // it, clamped at 0. Example: forward selection (4, 9) checks offset 4 for
                        // the start handle and 8 for the end. The flag is 1 when that run's
                        // direction equals the paragraph direction.
                        int isLtr = textLayout.getBidiRunDirection(isStartHandle && !reversed || !isStartHandle && reversed ? transformedOffset : Math.max(transformedOffset - 1, 0)) == textLayout.getParagraphDirection(transformedOffset) ? 1 : 0;
                        multiParagraph.checkOffset(transformedOffset);
                        int length = multiParagraph.intrinsics.annotatedString.text.length();
                        ArrayList infos = multiParagraph.paragraphInfos;
                        // An offset equal to the text length lies past every character, so the
                        // last paragraph is taken instead of searching.
                        ParagraphInfo info = (ParagraphInfo) infos.get(transformedOffset == length ? CryptoUtil.lastIndex(infos) : TextHelpers.findParagraphByIndex(transformedOffset, infos));
                        Paragraph paragraph = info.paragraph;
                        int localOffset = info.toLocalIndex(transformedOffset);
                        TextLayout paragraphLayout = ((AndroidParagraph) paragraph).layout;
                        // The primary horizontal is used when the run agrees with the paragraph,
                        // and the secondary one when it does not. y is the line bottom.
                        position = ComposeUtils.offset(isLtr != 0 ? paragraphLayout.getPrimaryHorizontal(localOffset, false) : paragraphLayout.getSecondaryHorizontal(localOffset, false), textLayout.getLineBottom(line));
                    }
                    return position;
                }
            }
        }
        return Offset.UNSPECIFIED;
    }

    /**
     * Acts only while the toolbar status is 1, set when showToolbar starts an action mode. It
     * moves the status to 2, then finishes and drops the action mode.
     */
    public final void hideToolbar() {
        TextToolbar toolbar = this.handleState;
        if (toolbar != null && ((AndroidTextToolbar)toolbar).status == 1) {
            TextToolbar currentToolbar = this.handleState;
            if (currentToolbar != null) {
                AndroidTextToolbar androidToolbar = (AndroidTextToolbar)currentToolbar;
                androidToolbar.status = 2;
                ActionMode actionMode = androidToolbar.actionMode;
                if (actionMode != null) {
                    actionMode.finish();
                }

                androidToolbar.actionMode = null;
            }
        }

    }

    /**
     * Replaces the selection with the clipboard text and puts the cursor right after the pasted
     * part. Example: selection (2, 4) and clip text XY give a cursor at 2 + 2 = 4. Nothing happens
     * without a clipboard or clip text.
     */
    public final void paste() {
        TextClipboard clipboard = this.clipboardManager;
        if (clipboard != null) {
            AnnotatedString clipText = ((AndroidTextClipboard) clipboard).getText();
            if (clipText != null) {
                AnnotatedString textBefore = TextHelpers.getTextBeforeSelection(getTextFieldValue(), getTextFieldValue().annotatedString.text.length());
                AnnotatedStringBuilder builder = new AnnotatedStringBuilder(textBefore);
                builder.append(clipText);
                AnnotatedString withPaste = builder.build();
                AnnotatedString textAfter = TextHelpers.getTextAfterSelection(getTextFieldValue(), getTextFieldValue().annotatedString.text.length());
                AnnotatedStringBuilder fullBuilder = new AnnotatedStringBuilder(withPaste);
                fullBuilder.append(textAfter);
                AnnotatedString newText = fullBuilder.build();
                int min = TextRange.getMin(getTextFieldValue().selection);
                int cursor = clipText.text.length() + min;
                TextFieldValue newValue = createTextFieldValue(newText, TextRangeKt.textRange(cursor, cursor));
                onValueChange.invoke(newValue);
                updateHandleType(HandleState.None);
                // After the new value is sent, sets forceSnapshot on the owning history when there
                // is one.
                EditHistory history = this.owner;
                if (history != null) {
                    history.forceSnapshot = true;
                }
            }
        }
    }

    /**
     * Fills the toolbar callback with the actions that apply and a rectangle around the selection,
     * then starts an action mode or refreshes the running one.
     */
    public final void showToolbar() {
        TextFieldState state = this.textLayoutState;
        // A field state that is not in touch mode shows no toolbar. A missing field state does not
        // block it.
        if (state != null && !(Boolean) state.inTouchMode.getValue()) {
            return;
        }
        boolean isPassword = this.undoManager instanceof PasswordVisualTransformation;
        boolean collapsed = TextRange.isCollapsed(getTextFieldValue().selection);
        TextFieldState visibleState = null;
        // Copy needs a non-empty selection and no password transformation. Cut also needs
        // handlesVisible to be true.
        ToolbarAction copyAction = !collapsed && !isPassword ? new ToolbarAction(this, 4) : null;
        boolean collapsedForCut = TextRange.isCollapsed(getTextFieldValue().selection);
        WritableState editable = this.handlesVisible;
        ToolbarAction cutAction = !collapsedForCut && ((Boolean) editable.getValue()).booleanValue() && !isPassword ? new ToolbarAction(this, 5) : null;
        TextClipboard clipboard;
        ClipDescription primaryClipDescription;
        ToolbarAction pasteAction;
        // Paste is offered only while handlesVisible is true and the clipboard's primary clip
        // advertises a text MIME type.
        if ((Boolean) editable.getValue() && (clipboard = this.clipboardManager) != null
                && (primaryClipDescription = ((AndroidTextClipboard) clipboard).clipboard.getPrimaryClipDescription()) != null
                && primaryClipDescription.hasMimeType("text/*")) {
            pasteAction = new ToolbarAction(this, 6);
        } else {
            pasteAction = null;
        }
        ToolbarAction selectAllAction;
        // Select all is left out once the selection already spans the whole text.
        if (TextRange.getLength(getTextFieldValue().selection) != getTextFieldValue().annotatedString.text.length()) {
            selectAllAction = new ToolbarAction(this, 7);
        } else {
            selectAllAction = null;
        }
        TextToolbar toolbar = this.handleState;
        if (toolbar != null) {
            TextFieldState layoutState = this.textLayoutState;
            Rect rect;
            if (layoutState != null) {
                // A stale layout is not measured, and the rectangle falls back to Rect.ZERO.
                if (!layoutState.isLayoutResultStale) {
                    visibleState = layoutState;
                }
                if (visibleState != null) {
                    int startOffset = this.offsetMapping.originalToTransformed((int) (getTextFieldValue().selection >> 32));
                    int endOffset = this.offsetMapping.originalToTransformed((int) (getTextFieldValue().selection & 0xffffffffL));
                    TextFieldState startState = this.textLayoutState;
                    LayoutCoordinates startCoordinates;
                    long startPosition;
                    // Handle positions and cursor tops are converted to root coordinates. Missing
                    // layout coordinates give Offset.ZERO or 0 instead.
                    if (startState != null && (startCoordinates = startState.getLayoutCoordinates()) != null) {
                        startPosition = startCoordinates.localToRoot(getHandlePosition(true));
                    } else {
                        startPosition = Offset.ZERO;
                    }
                    TextFieldState endState = this.textLayoutState;
                    LayoutCoordinates endCoordinates;
                    long endPosition;
                    if (endState != null && (endCoordinates = endState.getLayoutCoordinates()) != null) {
                        endPosition = endCoordinates.localToRoot(getHandlePosition(false));
                    } else {
                        endPosition = Offset.ZERO;
                    }
                    TextFieldState startTopState = this.textLayoutState;
                    float endTop = 0.0F;
                    LayoutCoordinates startTopCoordinates;
                    float startTop;
                    if (startTopState != null && (startTopCoordinates = startTopState.getLayoutCoordinates()) != null) {
                        TextLayoutResultProxy layoutResult = visibleState.getLayoutResult();
                        TextLayoutResult textLayout;
                        float cursorTop;
                        if (layoutResult != null && (textLayout = layoutResult.value) != null) {
                            cursorTop = textLayout.getCursorRect(startOffset).top;
                        } else {
                            cursorTop = 0.0F;
                        }
                        startTop = Offset.getY(startTopCoordinates.localToRoot(ComposeUtils.offset(0.0F, cursorTop)));
                    } else {
                        startTop = 0.0F;
                    }
                    TextFieldState endTopState = this.textLayoutState;
                    if (endTopState != null) {
                        LayoutCoordinates endTopCoordinates = endTopState.getLayoutCoordinates();
                        if (endTopCoordinates != null) {
                            TextLayoutResultProxy layoutResult = visibleState.getLayoutResult();
                            TextLayoutResult textLayout;
                            float cursorTop;
                            if (layoutResult != null && (textLayout = layoutResult.value) != null) {
                                cursorTop = textLayout.getCursorRect(endOffset).top;
                            } else {
                                cursorTop = 0.0F;
                            }
                            endTop = Offset.getY(endTopCoordinates.localToRoot(ComposeUtils.offset(0.0F, cursorTop)));
                        }
                    }
                    // Example: handles at x 40 and 120 and y 60 and 90, cursor tops 20 and 50, and
                    // density 2 give Rect(40, 20, 120, 90 + 50 = 140).
                    float left = Math.min(Offset.getX(startPosition), Offset.getX(endPosition));
                    float right = Math.max(Offset.getX(startPosition), Offset.getX(endPosition));
                    float top = Math.min(startTop, endTop);
                    float bottom = Math.max(Offset.getY(startPosition), Offset.getY(endPosition));
                    // Leaves room below the selection for the handles.
                    float paddedBottom = visibleState.textDelegate.density.getDensity() * 25 + bottom;
                    rect = new Rect(left, top, right, paddedBottom);
                } else {
                    rect = Rect.ZERO;
                }
            } else {
                rect = Rect.ZERO;
            }
            AndroidTextToolbar androidToolbar = (AndroidTextToolbar) toolbar;
            TextActionModeCallback callback = androidToolbar.callback;
            // The callback is rewritten on every call, so a running action mode picks up new
            // actions and bounds when invalidated.
            callback.rect = rect;
            callback.onCopyRequested = copyAction;
            callback.onCutRequested = cutAction;
            callback.onPasteRequested = pasteAction;
            callback.onSelectAllRequested = selectAllAction;
            ActionMode actionMode = androidToolbar.actionMode;
            // Status 1 marks a shown toolbar, which is the state hideToolbar checks for.
            if (actionMode == null) {
                androidToolbar.status = 1;
                TextToolbarHelper helper = TextToolbarHelper.INSTANCE;
                FloatingActionModeCallback floatingCallback = new FloatingActionModeCallback(callback);
                androidToolbar.actionMode = helper.startActionMode(androidToolbar.view, floatingCallback, 1);
            } else {
                actionMode.invalidate();
            }
        }
    }
}
