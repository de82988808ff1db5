/*
 * A list row that shows a byte count, formatted by SizeFormatter with the holder's resources, as
 * its title and a caption as its subtitle.
 */
package app.core;

public final class ByteSizeRow extends ListRow {
	public final long byteSize;
	public final String caption;


	public ByteSizeRow(long byteSize, String caption, int index) {
		super(index, 412316860424L, 69);

      this.byteSize = byteSize;
		this.caption = caption;
	}

	@Override
	public final void bind(RowHolder holder) {
		// Binding needs a TwoLineRowHolder; any other holder is reported through Logger.fail and
		// left unbound.
		if(holder instanceof TwoLineRowHolder) {
			super.bind(holder);

          TwoLineRowHolder vh = (TwoLineRowHolder)holder;

          vh.titleView.setText(SizeFormatter.format(this.byteSize, holder.rootView.getResources(), false, false));
          vh.subtitleView.setText(this.caption);
		}
		else {
			Logger.fail("Failed requirement.");
		}
	}
}
