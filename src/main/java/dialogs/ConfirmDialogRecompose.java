package dialogs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.ui.util.AppUiUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Re-runs AppUiUtils.showConfirmDialog with its saved arguments when its scope recomposes. */
public final class ConfirmDialogRecompose implements Function2<Composer, Integer, Unit> {
  private final ImageVector icon;
  private final long iconTint;
  private final String title;
  private final String message;
  private final String confirmText;
  private final String dismissText;
  private final Object onConfirm;
  private final Object onDismiss;
  private final long buttonColor;
  private final int changed;
  private final int defaults;

  public ConfirmDialogRecompose(ImageVector icon, long iconTint, String title, String message,
      String confirmText, String dismissText, Object onConfirm, Object onDismiss, long buttonColor,
      int changed, int defaults) {
    this.icon = icon;
    this.iconTint = iconTint;
    this.title = title;
    this.message = message;
    this.confirmText = confirmText;
    this.dismissText = dismissText;
    this.onConfirm = onConfirm;
    this.onDismiss = onDismiss;
    this.buttonColor = buttonColor;
    this.changed = changed;
    this.defaults = defaults;
  }

  @Override
  public Unit invoke(Composer composer, Integer ignored) {
    AppUiUtils.showConfirmDialog(icon, iconTint, title, message, confirmText, dismissText,
        (Function0) onConfirm, (Function0) onDismiss, buttonColor, composer,
        RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
    return Unit.INSTANCE;
  }
}
