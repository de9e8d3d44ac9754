// Stands in for kotlin.jvm.internal.PropertyReference1Impl (readable alias): a property reference whose get the
// subclass provides.
package app.lang;

public abstract class PropertyReferenceBase extends kotlin.jvm.internal.PropertyReference1Impl {
    public PropertyReferenceBase(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
