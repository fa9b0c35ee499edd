/*
 * Adds no behaviour: it passes the package and name to BaseMusicReceiver, so these players keep
 * the default actions and extra keys.
 */
package unnamed;

/**
 * The maker's own music players (the {@code fenvaro} receivers). They broadcast like the stock
 * player, so they read the same actions and keys as {@link BaseMusicReceiver}.
 */
public class BasePlayerReceiver extends BaseMusicReceiver {

    public BasePlayerReceiver(String playerPackage, String playerName) {
        super(playerPackage, playerName);
    }
}
