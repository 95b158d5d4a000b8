package core;

/**
 * The object a kind-14 app.sync3.PurchaseHolder holds and hands its work to. Nothing calls a
 * member through this type; it only tells that constructor apart from PurchaseHolder's others.
 */
public interface Delegate {
}
