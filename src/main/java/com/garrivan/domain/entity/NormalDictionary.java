/*
 * A label, name, value, description, id and icon record with custom Java serialization.
 */
package com.garrivan.domain.entity;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class NormalDictionary implements Serializable {
    public String label;
    public String name;
    public String value;
    public String description;
    public String id;
    public String icon;

    /**
     * Writes only these six strings, without defaultWriteObject, and readObject must read them
     * back in exactly this order. A field that is added or moved has to change both methods in the
     * same way.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject(this.label);
        out.writeObject(this.value);
        out.writeObject(this.id);
        out.writeObject(this.name);
        out.writeObject(this.icon);
        out.writeObject(this.description);
    }

    private void readObject(ObjectInputStream inputStream) throws IOException, ClassNotFoundException {
        this.label = (String) inputStream.readObject();
        this.value = (String) inputStream.readObject();
        this.id = (String) inputStream.readObject();
        this.name = (String) inputStream.readObject();
        this.icon = (String) inputStream.readObject();
        this.description = (String) inputStream.readObject();
    }
}
