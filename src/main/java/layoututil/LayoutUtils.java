package layoututil;

import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItemKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Lazy-layout composables under the names their callers use. */
public final class LayoutUtils {
    private LayoutUtils() {}

    /** LazyLayoutPinnableItem(key, index, pinnedItemList, content). */
    @SuppressWarnings("unchecked")
    public static void pinnableItem(
            Object key,
            int index,
            LazyLayoutPinnedItemList pinnedItems,
            Function2<? super Composer, ? super Integer, ?> content,
            Composer composer,
            int changed) {
        LazyLayoutPinnableItemKt.LazyLayoutPinnableItem(
                key, index, pinnedItems, (Function2<? super Composer, ? super Integer, Unit>) content, composer, changed);
    }

    /** IntSize.toSize(): a packed integer size (width in the high 32 bits) as a packed float Size. */
    public static long toSize(long intSize) {
        return androidx.compose.ui.geometry.SizeKt.Size((float) (int) (intSize >> 32), (float) (int) intSize);
    }
}
