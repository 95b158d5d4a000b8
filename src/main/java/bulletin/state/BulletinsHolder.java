/*
 * Lets callers take the bulletins from any state that carries them, whatever its concrete type.
 */
package bulletin.state;

import bulletin.Bulletins;

public interface BulletinsHolder {
    Bulletins getBulletins();
}
