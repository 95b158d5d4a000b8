@file:JvmName("FragmentStoreAccess")

package androidx.fragment.app

/*
 * Shim: the members of Fragment, FragmentStateManager, FragmentManager and FragmentManagerViewModel
 * (package-private in androidx.fragment) that a fragment store uses, for a store that the app
 * holds as plain objects.
 */

/** The fragment of a state manager (a FragmentStateManager held as a plain object). */
val Any.fragment: Fragment
    get() = (this as FragmentStateManager).fragment

/** The fragment's unique key (its "who"). */
val Fragment.key: String
    get() = mWho

/** Whether the fragment is added to its manager. */
var Fragment.added: Boolean
    get() = mAdded
    set(value) {
        mAdded = value
    }

/** Whether the fragment is retained across configuration changes. */
val Fragment.retained: Boolean
    get() = mRetainInstance

/** The fragment with the given key among the parent's child fragments, searched depth first. */
fun findChildByKey(parent: Fragment, key: String): Fragment? =
    parent.mChildFragmentManager.findFragmentByWho(key)

/** Drops a retained fragment from the manager's view model (a FragmentManagerViewModel). */
fun removeRetained(viewModel: Any, fragment: Fragment) {
    (viewModel as FragmentManagerViewModel).removeRetainedFragment(fragment)
}
