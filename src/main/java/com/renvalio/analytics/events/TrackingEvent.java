/*
 * Analytics event made of a type string and a key-to-value map, fixed once built. Callers fill a
 * Builder through chained setType and addData calls, then build() copies the builder's map into a
 * new event, so later builder changes never reach events already built. The copy is shallow:
 * Bundle, list and map values stay shared with the builder. Equality, hashing and text output all
 * come from the type and the data.
 */
package com.renvalio.analytics.events;

import android.os.Bundle;

import androidx.collection.ArrayMap;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

public class TrackingEvent {

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public boolean equals( Object obj ) {
        if ( obj == null ) {
            return false;
        }

        if ( !(obj instanceof TrackingEvent) ) {
            return false;
        }

        final TrackingEvent other = (TrackingEvent) obj;
        // Two events are equal when their types match (both may be null) and their maps hold the
        // same entries, whatever the insertion order.
        return Objects.equals( this.type, other.type ) && this.data.equals( other.data );

    }

    @Override
    public int hashCode() {
        return Objects.hash( type, data );
    }

    public Map<String, Object> getData() {
        return data;
    }

    public String getType() {
        return type;
    }

    @Override
    public String toString() {

        StringBuilder text = new StringBuilder( "Tracking Event, Type: " + getType() );
        text.append( "\nData:\n" );
        if ( data != null ) {
            for ( Map.Entry<String, Object> entry : data.entrySet() ) {
                text.append( entry.getKey() ).append( "::" ).append( entry.getValue() ).append( "\n" );
            }
        }

        // trim drops the newline after the last entry; e.g. type X with one entry a=1 gives
        // "Tracking Event, Type: X\nData:\na::1".
        return text.toString().trim();
    }

    private final String type;
    private final Map<String, Object> data;

    private TrackingEvent( Builder builder ) {
        this.type = builder.type;
        final Map<String, Object> copy = new ArrayMap<>();
        copy.putAll( builder.data );
        this.data = copy;
    }

    public static class Builder {
        private final Map<String, Object> data = new ArrayMap<>();
        private String type;

        /**
         * Each overload stores the value under key, boxing primitives; a repeated key replaces the
         * earlier value, so the last call wins.
         */
        public Builder addData( String key, boolean value ) {
            data.put( key, value );
            return this;
        }

        public TrackingEvent build() {
            // Only the exact type ExperimentV2 gets a device timestamp in ISO offset form, written
            // into the builder's own map, so each later build() of the same builder overwrites it
            // with a fresh time.
            if ( "ExperimentV2".equals( type ) ) {
                data.put( "experiment_device_timestamp", DateTimeFormatter.ISO_OFFSET_DATE_TIME.format( OffsetDateTime.now() ) );
            }
            return new TrackingEvent( this );
        }

        public Builder setType( String type ) {
            this.type = type;
            return this;
        }

        public Builder addData( String key, int value ) {
            data.put( key, value );
            return this;
        }

        public Builder addData( String key, long value ) {
            data.put( key, value );
            return this;
        }

        public Builder addData( String key, double value ) {
            data.put( key, value );
            return this;
        }

        public Builder addData( String key, String value ) {
            data.put( key, value );
            return this;
        }

        public Builder addData( String key, Bundle value ) {
            data.put( key, value );
            return this;
        }

        public Builder addData( String key, ArrayList value ) {
            data.put( key, value );
            return this;
        }

        public Builder addData( String key, Map<String, Object> map ) {
            data.put( key, map );
            return this;
        }
    }
}
