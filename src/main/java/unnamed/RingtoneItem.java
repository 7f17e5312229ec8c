package unnamed;

/**
 * One ringtone of a category: its name and the RingtoneManager type it is set as.
 */
public class RingtoneItem {

    public String name;
    public int    type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
