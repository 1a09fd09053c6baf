package testing

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.media3.session.MediaSessionService
import com.evtadex.service.QuranMediaBrowserService
import org.robolectric.RuntimeEnvironment
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.evtadex.MainActivity
import com.google.firebase.provider.FirebaseInitProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.backend.BackendStub
import java.time.Duration

/** The program's start as the README gives it: MainApplication, then MainActivity, against the backend stand-in. */
class AppScreen(
    val backend: BackendStub = BackendStub.start(0).also {
        System.setProperty("evtadex.backend.url", it.baseUrl() + "/api/")
        System.setProperty("evtadex.audio.url", it.baseUrl() + "/haram/")
    }
) : AutoCloseable {
    val controller: ActivityController<MainActivity>
    private val serviceController = Robolectric.buildService(QuranMediaBrowserService::class.java)
    /** The activity shown now (a configuration change or recreate() makes a new one). */
    val activity: MainActivity get() = controller.get()
    val service: QuranMediaBrowserService get() = serviceController.get()

    init {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.evtadex.firebaseinitprovider")
        // Robolectric answers bindService only for a service it is told of: the app's own playback service.
        val app = RuntimeEnvironment.getApplication()
        val service = serviceController.create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, QuranMediaBrowserService::class.java), service.onBind(Intent(MediaSessionService.SERVICE_INTERFACE))
        )
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    private fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    /** The nodes of every window shown: the activity's, then dialogs over it. */
    fun nodes(): List<SemanticsNode> = windows().mapNotNull(::root).flatMap { view ->
        val owner = view.also { it.measureAndLayoutForTest() }.semanticsOwner
        generateSequence(listOf(owner.rootSemanticsNode)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten().toList()
    }

    @Suppress("UNCHECKED_CAST")
    private fun windows(): List<View> = Class.forName("android.view.WindowManagerGlobal").let { c ->
        val wm = c.getMethod("getInstance").invoke(null)
        (c.getDeclaredField("mViews").apply { isAccessible = true }.get(wm) as List<View>).toList()
    }

    fun SemanticsNode.texts(): List<String> =
        (config.getOrNull(SemanticsProperties.Text).orEmpty() + listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)))
            .map(AnnotatedString::text) + config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    fun find(text: String): SemanticsNode? = nodes().firstOrNull { n -> n.texts().any { it == text } }

    /** Lets the looper, the clock and the app's background work run until [text] shows. */
    fun waitFor(text: String, seconds: Long = 10): SemanticsNode {
        val end = System.currentTimeMillis() + seconds * 1000
        while (true) {
            idle()
            find(text)?.let { return it }
            check(System.currentTimeMillis() < end) { "\"$text\" never showed; shown: " + nodes().flatMap { it.texts() } }
            Thread.sleep(50)
        }
    }

    fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** Waits for the first screen and clicks through onboarding when it shows (once per process's app data). */
    fun pastOnboarding() {
        val end = System.currentTimeMillis() + 20_000
        while (find("Welcome to EvtaDex") == null && find("Home") == null && System.currentTimeMillis() < end) { idle(); Thread.sleep(50) }
        if (find("Welcome to EvtaDex") != null) {
            repeat(3) { click("Next") }
            click("Start")
        }
    }

    fun click(text: String) = tap(waitFor(text))

    /** Clicks the node's nearest clickable self or ancestor. */
    private fun tap(node: SemanticsNode) {
        generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Types [text] into the first text field shown (its SetText action, as the keyboard would). */
    fun type(text: String) {
        nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }

    /** The first switch after the text [label] (a settings row's switch). */
    fun switchAfter(label: String): SemanticsNode {
        waitFor(label)
        val all = nodes()
        return all.drop(all.indexOfFirst { n -> n.texts().any { it == label } })
            .first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
    }

    /** Clicks the first switch after the text [label]. */
    fun toggle(label: String) {
        switchAfter(label).config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Clicks the [n]th (from 0) node showing one of [texts], for rows that repeat a button. */
    fun clickNth(n: Int, vararg texts: String) {
        waitFor(texts[0])
        tap(nodes().filter { it.texts().any(texts::contains) }[n])
    }

    /** Swipes the first scrollable list down by [px] pixels. */
    fun scrollDown(px: Float = 2000f) {
        nodes().first { it.config.getOrNull(SemanticsActions.ScrollBy) != null }.config[SemanticsActions.ScrollBy].action!!(0f, px)
        idle()
    }

    /** Closes the activity and the service and starts them again, as a user reopening the app (same process). */
    fun restart(): AppScreen {
        stop()
        return AppScreen(backend)
    }

    private fun stop() {
        controller.pause().stop().destroy()
        serviceController.destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    override fun close() {
        stop()
        backend.stop()
    }
}
