/*
 * Immutable value carrying a category's id, originalId and name; it travels inside a fragment's
 * arguments Bundle as a Serializable, and the name later becomes that screen's action bar title
 * and text.
 */
package app.shop.dinaakupuntur.entities.drawerMenu;

import java.io.Serializable;

/**
 * A product category, as the home grid's category tiles open it. Serializable, so that it can be
 * kept in a fragment's arguments.
 */
public class DrawerItemCategory implements Serializable
{
    private final long id;
    private final long originalId;
    private final String name;

    public DrawerItemCategory(long id, long originalId, String name)
    {
        this.id = id;
        this.originalId = originalId;
        this.name = name;
    }

    public long getId()
    {
        return id;
    }

    public String getName()
    {
        return name;
    }
}
