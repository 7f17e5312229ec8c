package unnamed;

/**
 * A contact of the picker: its display name and its _ID in the contacts provider.
 */
public class ContactItem {

    public String name;
    public String id;

    public ContactItem(String name, String id) {
        this.name = name;
        this.id = id;
    }
}
