// Stands in for the B4A runtime's anywheresoftware.b4a.B4AClass: the base of class modules (pages, custom views).
package anywheresoftware.b4a;

public interface B4AClass {

    /** Base of generated class modules: `ba` is set by the class's innerInitialize. */
    public abstract static class ImplB4AClass implements B4AClass {
        public BA ba;

        public boolean IsInitialized() {
            return ba != null;
        }

        public BA getBA() {
            return ba;
        }
    }
}
