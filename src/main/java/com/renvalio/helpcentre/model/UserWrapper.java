/*
 * Holds the identity details of one user in immutable fields that are set once in the constructor.
 * Besides plain getters, it builds a display name and a one-line summary from those fields.
 */
package com.renvalio.helpcentre.model;

import java.util.Locale;

public class UserWrapper {

    private final String id;
    private final String firstName;
    private final String lastName;
    private final String email;
    private final String token;

    public UserWrapper(String id, String firstName, String lastName, String email, String token) {
        this.id = id;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.token = token;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getId() {
        return id;
    }

    public String getLastName() {
        return lastName;
    }

    /**
     * A null first name returns the last name alone, which may itself be null. Otherwise the two
     * parts are joined with a space, so "Ann" and "Lee" give "Ann Lee", and a null last name gives
     * "Ann null".
     */
    public String getName() {
        if(firstName == null) {
            return lastName;
        }else {
            return String.format("%s %s", firstName, lastName);
        }
    }

    public String getToken() {
        return token;
    }

    @Override
    public String toString() {
        // Formats with Locale.ROOT as "id - name email", for example "7 - Ann Lee ann@x".
        return String.format(Locale.ROOT, "%s - %s %s",
                id,
                getName(),
                email);
    }
}
