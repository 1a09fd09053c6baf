package attributes

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

/** The semantics setters the callers use: content description and role (by its Int value). */
object AttributeMapUtils {
    private val roles = listOf(
        Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab,
        Role.Image, Role.DropdownList, Role.ValuePicker, Role.Carousel,
    )

    fun Id(map: SemanticsPropertyReceiver, description: String) {
        map.contentDescription = description
    }

    fun attributes(map: SemanticsPropertyReceiver, role: Int) {
        map.role = roles[role]
    }
}
