/*
 * Encodes nested structures by buffering each one's bytes in its own ByteOutput while counting its
 * elements, then writing a count header before the buffer once the structure ends. Entries form a
 * stack. beginStructure pushes a fresh buffer, advanceIndex bumps the top count, and
 * encodeStructure pops the top and flushes it into the entry below. So each beginStructure must be
 * matched by one encodeStructure, and currentContext always names the innermost open buffer.
 */
package app.core;

import java.util.ArrayList;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ListTaggedEncoder extends StructureEncoder {
    /**
     * The bottom entry wraps the constructor's output with count -1, and popped structures end up
     * there.
     */
    public final ArrayList entries;

    public ListTaggedEncoder(EncoderConfig config, ByteOutput output) {
        super(config, output);
        this.entries = CollectionBuilders.arrayListOf(new PendingEntry[]{new PendingEntry(output, -1)});
    }

    @Override
    public final void encodeStructure(SerialDescriptor serialDescriptor) {
        // The stack is popped before currentContext is read, so the header and bytes go into the
        // parent's buffer, not the one being closed.
        PendingEntry entry = (PendingEntry) MutableLists.removeLast(this.entries);
        ByteOutput currentContext = currentContext();
        int count = entry.count;
        // When tagging is enabled, each descriptor tag gets its own header of type 192, written
        // ahead of the count header.
        if (EncodingSettings.DEFAULT.writeTags) {
            long[] tags = DescriptorTags.getTags(serialDescriptor);
            if (tags != null) {
                for (int index = 0; index < tags.length; index++) {
                    if (index >= tags.length) {
                        Errors.indexOutOfBounds(String.valueOf(index));
                        return;
                    }
                    long tag = tags[index];
                    HeaderWriter.writeHeader(currentContext, new UnsignedLongValue(tag).value, 192);
                }
            }
        }
        if (DescriptorTags.isEncodedAsArray(serialDescriptor)) {
            HeaderWriter.writeHeader(currentContext, count, 128);
        } else {
            // List and sequence kinds get type 128 with the raw count. Map-like kinds get type 160
            // with half the count, and every other kind gets type 160 with the raw count. Example:
            // a map with 3 entries advanced 6 times gets count 3.
            DescriptorKind tis = KindConstants.kindOf(serialDescriptor);
            if (Equality.areEqual(tis, KindConstants.LIST) ? true : tis instanceof SequenceKind) {
                HeaderWriter.writeHeader(currentContext, count, 128);
            } else if (tis instanceof MapLikeKind) {
                // Map entries are counted as key and value separately
                HeaderWriter.writeHeader(currentContext, count / 2, 160);
            } else {
                HeaderWriter.writeHeader(currentContext, count, 160);
            }
        }
        ByteOutput entryOutput = entry.output;
        // The child's bytes are appended only after its header, because the count is known only
        // once every element has been written.
        ByteOutput.write(currentContext, entryOutput.bytes, entryOutput.size, 2);
    }

    @Override
    public final void advanceIndex() {
        PendingEntry entry = (PendingEntry) ListLookups.last(this.entries);
        entry.count++;
    }

    @Override
    public final ByteOutput currentContext() {
        return ((PendingEntry) ListLookups.last(this.entries)).output;
    }

    @Override
    public final CompositeWriter beginStructure(SerialDescriptor serialDescriptor) {
        // Each nested structure starts with an empty buffer and count 0. Returning this keeps the
        // same encoder, and so the same stack, for the nested writes.
        this.entries.add(new PendingEntry(new ByteOutput(), 0));
        return this;
    }
}
