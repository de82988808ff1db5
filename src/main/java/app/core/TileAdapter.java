/*
 * Adapter with two setups chosen by the constructor. Variant 0 serves dialog sheet tiles over
 * TileSpec items and builds its own pair of handlers bound to the adapter. Variant 1 serves custom
 * icon dialog items over TileItem, and its handlers field holds the host context. createViewHolder
 * maps a layout resource id to a holder for the current variant, and getContext returns that
 * stored context in variant 1.
 */
package app.core;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import dralalio.launcher.R;

public final class TileAdapter extends TileAdapterBase {

    // 0: dialog sheet tiles, 1: custom icon dialog items
    public final int variant;
    public final Object host;
    public final Object dependency;
    public final Object handlers;

    public TileAdapter(TileHost host, TileDependency dependency) {
        super(TileSpec.class);
        this.variant = 0;
        this.host = host;
        this.dependency = dependency;
        // Both handlers receive this adapter while it is still being constructed, with codes 16
        // and 18.
        this.handlers = new HandlerPair(
            new ActionHandler(16, this),
            new ResultSupplier(18, this));
    }

    public TileAdapter(HostContext host, HostInfo info, DependencyInfo dependency) {
        super(TileItem.class);
        this.variant = 1;
        this.host = info;
        this.dependency = dependency;
        // In variant 1 the handlers field holds the HostContext, and getContext casts it back.
        this.handlers = host;
    }

    /**
     * Maps the boxing kind to a style: kinds 0 to 2 give BOXED, 3 gives UNBOXED_COMPACT and 4
     * gives UNBOXED; any other kind calls Assertions.fail and gives null if that returns.
     */
    public static Boxing resolveBoxing(TileSpec spec) {
        return switch (DialogText.resolveKind(spec.boxing)) {
            case 0, 1, 2 -> Boxing.BOXED;
            case 3 -> Boxing.UNBOXED_COMPACT;
            case 4 -> Boxing.UNBOXED;
            default -> {
                Assertions.fail();
                yield null;
            }
        };
    }

    @Override
    public Context getContext() {
        return switch (variant) {
            case 1 -> (HostContext) handlers;
            // Variant 0 falls back to the base class context.
            default -> super.getContext();
        };
    }

    @Override
    public final TileHolder createViewHolder(View view, int itemType) {
        return switch (variant) {
            case 0 -> {
                // itemType is a layout resource id. The no-selection tile and the message layout
                // both get a NoSelectionHolder.
                if (itemType == R.layout.dialog_sheet_tile_no_selection_indicator) {
                    yield new NoSelectionHolder(this, view);
                } else if (itemType == R.layout.dialog_sheet_tile_caret_indicator) {
                    var holder = new CaretHolder(this, view);
                    // The caret image is set once, when the holder is created, not when it is
                    // bound.
                    ImageView caret = view.findViewById(R.id.expand_button_image);
                    caret.setImageResource(R.drawable.ic_ip_act_expand_more_on_background);
                    yield holder;
                } else if (itemType == R.layout.dialog_sheet_tile_spacer) {
                    var spacerHolder = new SpacerHolder(view, 2);
                    bindSpacer(spacerHolder, view, new SpacerBinding(10, this, spacerHolder));
                    yield spacerHolder;
                } else if (itemType == R.layout.dialog_sheet_message) {
                    yield new NoSelectionHolder(this, view);
                } else if (itemType == R.layout.dialog_sheet_tile_switch) {
                    yield new SwitchHolder(this, view);
                } else {
                    // An unrecognized layout id is reported, and the result is null if that call
                    // returns; the same applies in the other branch.
                    Errors.unknownLayout(itemType);
                    yield null;
                }
            }
            // This branch covers variant 1 and any other variant value.
            default -> {
                if (itemType == R.layout.custom_icon_dialog_item) {
                    yield new CustomIconHolder(this, view);
                } else if (itemType == R.layout.custom_icon_dialog_divider) {
                    yield new SpacerHolder(view, 9);
                } else {
                    Errors.unknownLayout(itemType);
                    yield null;
                }
            }
        };
    }
}
