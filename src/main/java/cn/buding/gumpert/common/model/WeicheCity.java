package cn.buding.gumpert.common.model;

/**
 * A city the app serves, by its id.
 */
public final class WeicheCity {

    private final int id;

    public WeicheCity(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
