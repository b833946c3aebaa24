package us.galbevio.sdk.lib;

import lombok.Generated;

public enum ProcessingMode {
        Custom("Custom"),
        ParallelX5("X5Parallel"),
        ParallelR8("R8Parallel");
        final String label;

        @Generated
        ProcessingMode(String label) {
            this.label = label;
        }
        }
