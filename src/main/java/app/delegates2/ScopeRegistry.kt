/*
 * Packs several unrelated helpers into one class whose mode, fixed by the constructor, decides
 * what primary, secondary and flag hold. The process-wide instance from getInstance is a registry
 * that maps a class to a ScopeEntry and creates each component lazily on first lookup. Other
 * instances decrypt hex-encoded config strings with a key derived on first use, queue pending
 * actions behind a lock object, load a snapshot, swap an activity's menu or hide a window's soft
 * keyboard. Each method casts the fields to the types its own mode stores, so calling it on an
 * instance built for another role fails with ClassCastException.
 */
package app.delegates2

import android.app.Activity
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.Window
import androidx.appcompat.widget.e0_2
import callbacks.OwnerCallbacks
import codec.ByteCodec
import common.InsetsController
import common.SnapshotLoader
import config.ConfigValues
import crypto.TextBinder
import insets.InsetsControllerApi20
import insets.InsetsControllerApi30
import insets.InsetsControllerApi35
import insets.InsetsListeners
import insets.RootInsetsReader
import insetsimpl.InsetsControllerImpl
import keys.KeyMaterial
import listeners.InsetsListener
import owner.ComponentOwner
import repository.SnapshotRepository
import snapshot.Snapshot
import softinput.KeyboardController
import state.StateSource
import tasks.ConsentTaskResult
import tasks.PendingAction
import scope.AppComponentFactory as TrackingScopeFactory
import app.values.ValueSource
import ui.widget.Widget
import java.io.UnsupportedEncodingException
import java.security.GeneralSecurityException
import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException
import java.util.ArrayDeque
import java.util.regex.Pattern
import javax.crypto.spec.SecretKeySpec

/**
 * Multi-purpose holder; [mode] selects the role an instance plays and how
 * [primary], [secondary] and [flag] are used.
 */
class ScopeRegistry : Widget, StateSource {

    companion object {

        @JvmField
        @Volatile
        var instance: ScopeRegistry? = null

        /**
         * Pattern.matches needs the whole string to match, so only strings of the form [!hex]
         * pass, including "[!]" with no digits. Trailing text, null or an empty string gives
         * false.
         */
        @JvmStatic
        fun isEncrypted(str: String?): Boolean =
            !TextUtils.isEmpty(str) && Pattern.matches("^\\[!([A-Fa-f0-9]*)]", str)

        /**
         * Extracts the hex digits between "[!" and "]" with find, so unlike isEncrypted it accepts
         * text after the bracket: "[!0aF]tail" gives "0aF". Input without the prefix gives an
         * empty string, and so does either caught matcher exception.
         */
        @JvmStatic
        fun getRawString(encryptedString: String): String? {
            return try {
                val matcher = Pattern.compile("^\\[!([A-Fa-f0-9]*)]").matcher(encryptedString)
                if (matcher.find()) {
                    matcher.group(1)
                } else {
                    ""
                }
            } catch (e: IllegalStateException) {
                Log.e("AGC_Mark", "getRawString exception")
                ""
            } catch (e: IndexOutOfBoundsException) {
                Log.e("AGC_Mark", "getRawString exception")
                ""
            }
        }

        /**
         * Looks up in the shared registry and throws IllegalStateException when cls was never
         * registered there.
         */
        @JvmStatic
        fun resolve(cls: Class<*>): Component? = getInstance().getScoped(cls)

        @JvmStatic
        fun get(cls: Class<*>): Component? = resolve(cls)

        /**
         * Double-checked locking: the outer check skips the lock once the instance exists, and the
         * inner check stops two threads from each creating one. The registry is built with mode 0,
         * so it gets the map, the tracking set and flag set to true.
         */
        @JvmStatic
        fun getInstance(): ScopeRegistry {
            if (instance == null) {
                synchronized(ScopeRegistry::class.java) {
                    if (instance == null) {
                        instance = ScopeRegistry(0)
                    }
                }
            }
            return instance!!
        }
    }

    @JvmField
    val mode: Int

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    @JvmField
    var flag: Boolean = false

    /**
     * Generic form: mode is taken as given, value goes to primary and flag starts cleared.
     */
    constructor(mode: Int, value: Any?) {
        this.mode = mode
        flag = false
        primary = value
    }

    /**
     * Mode 6: fetchSnapshot later passes value and flag to the loader's repository.
     */
    constructor(loader: SnapshotLoader, value: Any?, flag: Boolean) {
        mode = 6
        primary = loader
        secondary = value
        this.flag = flag
    }

    /**
     * Mode 8: decrypt derives the key from this material on its first call and keeps the key in
     * primary.
     */
    constructor(material: KeyMaterial) {
        mode = 8
        flag = false
        secondary = material
    }

    constructor(source: Any?) {
        mode = 1
        primary = source
    }

    /**
     * Mode 3 gets only a lock object, leaving secondary empty for the queue that enqueue creates.
     * Every other mode gets the class-to-entry map, the set handed to tracking factories, and flag
     * true so that register wraps factories.
     */
    constructor(mode: Int) {
        this.mode = mode
        when (mode) {
            3 -> primary = Any()
            else -> {
                primary = HashMap<Class<*>, ScopeEntry>()
                secondary = LinkedHashSet<Any?>()
                flag = true
            }
        }
    }

    /**
     * Mode 4: picks the insets controller by API level (35 and up, 30 to 34, or the fallback below
     * 30), each sharing one keyboard controller on the decor view. It then installs an insets
     * listener on that same view.
     */
    constructor(window: Window) {
        mode = 4
        primary = window
        val decorView = window.decorView
        val controller = InsetsController()
        val keyboard = KeyboardController(decorView)
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 35) {
            controller.impl = InsetsControllerApi35(window, keyboard)
        } else if (sdk >= 30) {
            controller.impl = InsetsControllerApi30(window, keyboard)
        } else {
            controller.impl = InsetsControllerApi20(window, keyboard)
        }
        secondary = controller
        InsetsListeners.setListener(window.decorView, InsetsListener(8, this))
    }

    /**
     * Mode 2: neither argument is stored; primary becomes a fresh lock object and secondary an
     * empty list.
     */
    constructor(owner: ComponentOwner, callbacks: OwnerCallbacks) {
        mode = 2
        primary = Any()
        secondary = ArrayList<Any?>()
    }

    /**
     * Only meaningful for the loader constructor; a repository result that is not a Snapshot fails
     * the cast.
     */
    override suspend fun fetchSnapshot(): Any? {
        val loader = primary as SnapshotLoader
        val repository = loader.repository as SnapshotRepository
        val result = repository.load(secondary, flag)
        return SnapshotLoader.toResult(loader, result as Snapshot)
    }

    /**
     * Mode 7 takes its key from config and expects raw wrapped as [!hex]; any other mode uses the
     * KeyMaterial from the constructor and expects bare hex. Both return the UTF-8 plaintext, or
     * null after logging.
     */
    fun decrypt(raw: String?): String? {
        when (mode) {
            7 -> {
                // The key is derived at most once: flag is set even when derivation fails, so
                // later calls reuse the null key and do not retry.
                if (!flag) {
                    val values = primary as ConfigValues
                    try {
                        val code1 = values.getString("/code/code1", null)
                        val code2 = values.getString("/code/code2", null)
                        val code3 = values.getString("/code/code3", null)
                        val code4 = values.getString("/code/code4", null)
                        // The four config codes feed PBKDF2 with HMAC-SHA1 and 10000 iterations.
                        secondary = TextBinder.deriveKey(
                            KeyMaterial(code1, code2, code3, code4, "PBKDF2WithHmacSHA1", 10000)
                        )
                    } catch (e: NoSuchAlgorithmException) {
                        Log.e("AGC_Mark", "Exception when reading the 'K&I' for 'Config'.")
                        secondary = null
                    } catch (e: InvalidKeySpecException) {
                        Log.e("AGC_Mark", "Exception when reading the 'K&I' for 'Config'.")
                        secondary = null
                    } catch (e: IllegalArgumentException) {
                        Log.e("AGC_Mark", "Exception when reading the 'K&I' for 'Config'.")
                        secondary = null
                    }
                    flag = true
                }
                val key = secondary as SecretKeySpec?
                val message: String
                if (key == null) {
                    message = "mKey is null, return default value"
                } else {
                    // Input that is not of the [!hex] form returns null without logging.
                    if (!isEncrypted(raw)) {
                        return null
                    }
                    message = "UnsupportedEncodingException||GeneralSecurityException||IllegalArgumentException"
                    // Failures fall through to the error log below.
                    try {
                        // The bracketed hex is decoded to bytes, decrypted with the derived key,
                        // and read as UTF-8.
                        return String(TextBinder.decrypt(key, ByteCodec.decodeHex(getRawString(raw!!))), Charsets.UTF_8)
                    } catch (e: UnsupportedEncodingException) {
                    } catch (e: GeneralSecurityException) {
                    } catch (e: IllegalArgumentException) {
                    }
                }
                Log.e("AGC_Mark", message)
                return null
            }
            else -> {
                // Same once-only derivation as mode 7, but the key goes into primary because
                // secondary already holds the key material.
                if (!flag) {
                    try {
                        primary = TextBinder.deriveKey(secondary as KeyMaterial)
                    } catch (e: NoSuchAlgorithmException) {
                        Log.e("AGC_LocalResource", "Exception when reading the 'K&I' for 'Config'. error is " + e.message)
                        primary = null
                    } catch (e: InvalidKeySpecException) {
                        Log.e("AGC_LocalResource", "Exception when reading the 'K&I' for 'Config'. error is " + e.message)
                        primary = null
                    } catch (e: IllegalArgumentException) {
                        Log.e("AGC_LocalResource", "Exception when reading the 'K&I' for 'Config'. error is " + e.message)
                        primary = null
                    }
                    flag = true
                }
                var detail = raw
                val key = primary as SecretKeySpec?
                val builder = if (key != null && !TextUtils.isEmpty(detail)) {
                    try {
                        return String(TextBinder.decrypt(key, ByteCodec.decodeHex(detail!!)), Charsets.UTF_8)
                    } catch (e: UnsupportedEncodingException) {
                        detail = e.message
                        StringBuilder("decrypt exception:")
                    } catch (e: GeneralSecurityException) {
                        detail = e.message
                        StringBuilder("decrypt exception:")
                    } catch (e: IllegalArgumentException) {
                        detail = e.message
                        StringBuilder("decrypt exception:")
                    }
                } else {
                    StringBuilder("decrypt exception: secretKey = ").append(key).append("raw = ")
                }
                Log.e("AGC_LocalResource", builder.append(detail).toString())
                return null
            }
        }
    }

    /**
     * Marks the value as read and prefers secondary, falling back to primary when secondary is
     * null.
     */
    override fun getValue(): Any? {
        flag = true
        val value = secondary
        return value ?: primary
    }

    /**
     * Locks on the entry, not the registry, so components of different classes can be created
     * concurrently while each entry's factory runs at most once.
     */
    fun getScoped(cls: Class<*>): Component? {
        val entry = (primary as HashMap<*, *>)[cls] as ScopeEntry?
            ?: throw IllegalStateException("Init scope $cls first")
        if (entry.component == null) {
            synchronized(entry) {
                if (entry.component == null) {
                    entry.component = entry.factory.create()
                }
            }
        }
        return entry.component
    }

    /**
     * Replaces any earlier entry for cls, dropping a component it had already created. When flag
     * is set, the factory is wrapped together with the shared set; otherwise it is stored as is.
     */
    fun register(cls: Class<*>, factory: ScopeFactory) {
        @Suppress("UNCHECKED_CAST")
        (primary as HashMap<Class<*>, ScopeEntry>)[cls] =
            ScopeEntry(if (flag) TrackingScopeFactory(factory, secondary as LinkedHashSet<*>) else factory)
    }

    /**
     * Clears the old menu's back-reference before linking the new one, so only the current menu
     * points at this holder. The options menu is invalidated only when flag is set.
     */
    fun setMenu(menu: e0_2?) {
        val previous = secondary as e0_2?
        if (previous != null) {
            previous.d = null
        }
        secondary = menu
        if (menu != null) {
            menu.d = this
        }
        if (flag) {
            (primary as Activity).invalidateOptionsMenu()
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun enqueue(action: PendingAction) {
        // The lock object in primary guards the queue, which is created on first use.
        synchronized(primary!!) {
            if (secondary as ArrayDeque<PendingAction>? == null) {
                secondary = ArrayDeque<PendingAction>()
            }
            (secondary as ArrayDeque<PendingAction>).add(action)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun drain(result: ConsentTaskResult) {
        // flag marks a drain in progress, so a second call made while one runs returns at once and
        // leaves the work to the running loop.
        synchronized(primary!!) {
            if (secondary as ArrayDeque<PendingAction>? == null || flag) {
                return
            }
            flag = true
        }
        // Each action runs outside the lock, so onResult may enqueue more. Those are picked up by
        // this same loop, and flag is cleared under the lock only once the queue is found empty.
        while (true) {
            val action = synchronized(primary!!) {
                (secondary as ArrayDeque<PendingAction>).poll() ?: run {
                    flag = false
                    return
                }
            }
            action.onResult(result)
        }
    }

    // Insets type 8 is the soft keyboard.
    fun hideKeyboardIfShown() {
        val decorView = (primary as Window).decorView
        val insets = RootInsetsReader.read(decorView)
        // Nothing happens when no root insets can be read or when the keyboard is not visible.
        if (insets != null && insets.impl.isVisible(8)) {
            ((secondary as InsetsController).impl as InsetsControllerImpl).hide(8)
        }
    }
}
