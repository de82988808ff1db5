/*
 * Collects two unrelated groups of static helpers. The dialog builders append buttons, principle
 * items and spanned notices to a DialogSheet, reading every label and icon through the sheet's
 * context. The frame-size helper decodes a 32-bit MPEG audio frame header. It validates each field
 * in turn, picks the sample rate and bitrate from the lookup tables filled in the static block,
 * and returns the frame length in bytes. A separate helper unpacks two longs of float bits into
 * bounds.
 */
package app.core;

import android.content.Context;
import android.text.SpannableStringBuilder;

import dralalio.launcher.R;

public abstract class MpegUtils {
    /**
     * Values are in bits per second, indexed by the header's bitrate index minus one; indexes 0
     * and 15 are rejected first, so 14 entries cover the rest.
     */
    public static final int[] layer1Bitrates;
    public static final int[] layer2Bitrates;
    public static final int[] layer3Bitrates;
    public static final String[] mimeTypes;
    public static final int[] mpeg2Layer1Bitrates;
    public static final int[] mpeg2Layer3Bitrates;
    /**
     * These are the MPEG-1 rates in Hz for header indexes 0 to 2; frameSize halves them for MPEG-2
     * and quarters them for MPEG-2.5.
     */
    public static final int[] sampleRates;

    /**
     * The remind-later button is added only when the prompt state allows it. The no-thanks button
     * is always appended, and its listener differs from the remind-later one only in its last
     * argument.
     */
    public static final void addNoThanksButton(DialogSheet sheet, PromptState promptState, ActionHandler actionHandler) {
        Context context = sheet.context;
        if (((PromptActionHandler) actionHandler).stateOf(promptState).canRemindLater()) {
            DialogSheet.addButton(sheet, context.getText(R.string.button_remind_me_later), null, "remind_me_later", new ButtonClickListener(actionHandler, promptState, null, 0), 2);
        }
        // Using the current item count as the position places this button after anything already
        // on the sheet.
        sheet.items.add(new DialogButton(context.getText(R.string.button_no_thanks), sheet.items.size(), R.layout.dialog_sheet_button_secondary, ButtonRole.NEGATIVE, "no_thanks", new ButtonClickListener(actionHandler, promptState, null, 1)));
    }

    /**
     * Adds a header followed by three items for transparency, no misuse and identity protection,
     * each with its own icon and the same trailing arguments.
     */
    public static final void addDataPrinciples(DialogSheet sheet) {
        Context context = sheet.context;
        DialogSheet.addHeader(sheet, context.getText(R.string.wellbeing_initiative_v2_data_principles_header));
        DialogSheet.addItem(sheet, "transparency", context.getText(R.string.wellbeing_initiative_v2_data_principles_transparency_title), context.getText(R.string.dwi_study_principles_transparency_description), DialogSheet.icon(R.drawable.ic_ip_act_sliders), null, false, 880);
        DialogSheet.addItem(sheet, "no_misuse", context.getText(R.string.privacy_principle_no_misuse), context.getText(R.string.dwi_study_principles_no_misuse_description), DialogSheet.icon(R.drawable.ic_ip_act_money_off), null, false, 880);
        DialogSheet.addItem(sheet, "identity_protection", context.getText(R.string.privacy_principle_identity_protection), context.getText(R.string.dwi_study_principles_identity_description), DialogSheet.icon(R.drawable.ic_ip_act_shield), null, false, 880);
    }

    // Unpacks two packed float pairs (offset, size) into left, top, right and bottom.
    public static final Bounds unpackBounds(long initial, long size) {
        // The high 32 bits hold x and the low 32 bits hold y as float bits; right is x plus width
        // and bottom is y plus height. For example, offset (10, 20) with size (5, 8) gives 10, 20,
        // 15 and 28.
        return new Bounds(Float.intBitsToFloat((int) (initial >> 32)), Float.intBitsToFloat((int) (initial & 4294967295L)), Float.intBitsToFloat((int) (initial >> 32)) + Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) (initial & 4294967295L)) + Float.intBitsToFloat((int) (size & 4294967295L)));
    }

    public static final void addLearnMoreNotice(DialogSheet sheet) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        Context context = sheet.context;
        SpanUtils.appendImage(spannableStringBuilder, new CenteredImageSpan(context.getDrawable(R.drawable.ic_ip_act_sapling), 1.2f, 2));
        SpannableStringBuilder linkBuilder = new SpannableStringBuilder();
        linkBuilder.append(context.getText(R.string.study_part_of_dwi_notice));
        linkBuilder.append(" ");
        CharSequence linkText = context.getText(R.string.button_learn_more);
        LearnMoreClickListener listener = new LearnMoreClickListener(sheet, 0);
        // Marks where the placeholder goes, so both spans can be placed relative to it.
        int start = linkBuilder.length();
        // The "?" is a placeholder that the info icon span replaces.
        linkBuilder.append("?");
        linkBuilder.append('\u202f');
        linkBuilder.append(linkText);
        // The link starts at start + 2 to skip the placeholder and the narrow no-break space. For
        // example, if the notice plus its space is 40 characters long, the icon covers 40 to 41
        // and the link starts at 42.
        linkBuilder.setSpan(new SpanClickListener(1, listener), start + 2, linkText.length() + start + 2, 17);
        linkBuilder.setSpan(new CenteredImageSpan(context.getDrawable(R.drawable.ic_unthemed_info), 1.2f, 3), start, start + 1, 17);
        spannableStringBuilder.append(linkBuilder);
        DialogSheet.addText(sheet, spannableStringBuilder, true, 8);
    }

    /**
     * Builds the thank-you text, a thin space, then a heart image, and adds the result as one text
     * item.
     */
    public static final void addThankYouMessage(DialogSheet sheet) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        Context context = sheet.context;
        spannableStringBuilder.append(context.getText(R.string.thank_you_for_your_help));
        spannableStringBuilder.append('\u2009');
        SpanUtils.appendImage(spannableStringBuilder, new CenteredImageSpan(context.getDrawable(R.drawable.ic_ip_act_heart), 1.2f, 2));
        DialogSheet.addText(sheet, spannableStringBuilder, false, 14);
    }

    static {
        mimeTypes = new String[]{"audio/mpeg-L1", "audio/mpeg-L2", "audio/mpeg"};
        sampleRates = new int[]{44100, 48000, 32000};
        layer1Bitrates = new int[]{32000, 64000, 96000, 128000, 160000, 192000, 224000, 256000, 288000, 320000, 352000, 384000, 416000, 448000};
        mpeg2Layer1Bitrates = new int[]{32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000, 176000, 192000, 224000, 256000};
        layer2Bitrates = new int[]{32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000, 384000};
        layer3Bitrates = new int[]{32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000};
        mpeg2Layer3Bitrates = new int[]{8000, 16000, 24000, 32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000};
    }

    // Returns the size in bytes of the MPEG audio frame with the given header, or -1 if the header is invalid.
    public static int frameSize(int frameHeader) {
        int bitrateKbps;
        // -2097152 is 0xFFE00000, so the 11 frame-sync bits at the top must all be set.
        if ((frameHeader & -2097152) != -2097152) {
            return -1;
        }
        // Version code 3 is MPEG-1, 2 is MPEG-2, 0 is MPEG-2.5, and 1 is reserved and rejected.
        int version = (frameHeader >>> 19) & 3;
        if (version == 1) {
            return -1;
        }
        // Layer code 3 is Layer I, 2 is Layer II, 1 is Layer III, and 0 is reserved.
        int layerIndex = (frameHeader >>> 17) & 3;
        if (layerIndex == 0) {
            return -1;
        }
        int bitrateIndex = (frameHeader >>> 12) & 15;
        // Code 0 means free format and 15 is invalid, so after this check index minus one stays
        // within 0 to 13.
        if (bitrateIndex == 0 || bitrateIndex == 15) {
            return -1;
        }
        int sampleRateIndex = (frameHeader >>> 10) & 3;
        if (sampleRateIndex == 3) {
            return -1;
        }
        int sampleRate = sampleRates[sampleRateIndex];
        if (version == 2) {
            sampleRate /= 2;
        } else if (version == 0) {
            sampleRate /= 4;
        }
        int padding = (frameHeader >>> 9) & 1;
        if (layerIndex == 3) {
            int bitrate = version == 3 ? layer1Bitrates[bitrateIndex - 1] : mpeg2Layer1Bitrates[bitrateIndex - 1];
            return (((bitrate * 12) / sampleRate) + padding) * 4;
        }
        if (version == 3) {
            if (layerIndex == 2) {
                bitrateKbps = layer2Bitrates[bitrateIndex - 1];
            } else {
                bitrateKbps = layer3Bitrates[bitrateIndex - 1];
            }
        } else {
            // Layers II and III of MPEG-2 and MPEG-2.5 share this one table.
            bitrateKbps = mpeg2Layer3Bitrates[bitrateIndex - 1];
        }
        if (version == 3) {
            // For example, 128000 bps at 44100 Hz gives 18432000 / 44100 = 417, plus 1 if padded.
            return ((144 * bitrateKbps) / sampleRate) + padding;
        }
        // Layer III uses 72 here and Layer II uses 144. For example, MPEG-2 Layer III at 64000 bps
        // and 22050 Hz gives 4608000 / 22050 = 208.
        return ((((layerIndex == 1 ? 72 : 144) * bitrateKbps) / sampleRate) + padding);
    }
}
