/*
 * A plain value type for a saved server: its URL, whether Active Directory sign-in is used, and
 * the creation time in epoch milliseconds, taken when the constructor runs. Equality and hashing
 * cover all three fields, so two Servers made for the same URL and flag at different moments are
 * not equal.
 */
package com.claromentis.app.pojo;

import java.util.Objects;

/**
 * A server the user has signed in to. Stored by Gson under these field names.
 */
public class Server {
    private String url;
    private boolean usingActiveDirectory;
    /**
     * A boxed Long, so it can be null on an instance that did not come from this constructor;
     * equals and hashCode go through Objects, which accept null.
     */
    private Long timeCreated;

    public Server(String url, boolean usingActiveDirectory) {
        this.url = url;
        this.usingActiveDirectory = usingActiveDirectory;
        this.timeCreated = System.currentTimeMillis();
    }

    public String getUrl() {
        return url;
    }

    public boolean isUsingActiveDirectory() {
        return usingActiveDirectory;
    }

    /**
     * The flag is part of equals and hashCode, so changing it on a Server held in a hash set, or
     * used as a map key, leaves that entry unreachable.
     */
    public void setUsingActiveDirectory(boolean usingActiveDirectory) {
        this.usingActiveDirectory = usingActiveDirectory;
    }

    public Long getTimeCreated() {
        return timeCreated;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Server)) {
            return false;
        }
        Server server = (Server) o;
        return usingActiveDirectory == server.usingActiveDirectory && Objects.equals(url, server.url)
                && Objects.equals(timeCreated, server.timeCreated);
    }

    @Override
    public int hashCode() {
        return Objects.hash(url, usingActiveDirectory, timeCreated);
    }
}
