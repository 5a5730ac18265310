/*
 * Planning roles, permission codes, and the JSON shapes that map roles to permission sets. Each
 * PlanningRole has a display name that differs from its constant name. The enums offer
 * case-insensitive lookups that return an empty Optional instead of throwing. RoleToPermissions,
 * RoleToPermission and Role are immutable Lombok values that Jackson builds through their
 * builders.
 */
package valvoria;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public interface PermissionDTOs {

    enum PlanningRole {

        /**
         * The argument is the display name used by getRoleNames, fromRoleName and toRole; toString
         * and fromStringOpt use the constant name instead.
         */
        MASTER_PLANNER("Master Planner"),
        FACTORY_PLANNER("Factory Planner"),
        TNA_EXECUTIVE("TnA Executive"),
        REPORTING_USER("Reporting User");

        private final String roleName;

        /**
         * roleId is this constant and roleName is its display name, so TNA_EXECUTIVE gives a
         * roleName of "TnA Executive".
         */
        public Role toRole() {
            return new Role(this, getRoleName());
        }
        PlanningRole(final String roleName) {
            this.roleName = roleName;
        }

        /**
         * Returns display names in declaration order, starting with "Master Planner".
         */
        public static List<String> getRoleNames() {
            return Arrays.stream(PlanningRole.values()).map(PlanningRole::getRoleName).collect(Collectors.toList());
        }

        public String getRoleName() {
            return this.roleName;
        }

        /**
         * Matches display names ignoring case, so "master planner" yields MASTER_PLANNER; a null
         * or unmatched name yields an empty Optional.
         */
        public static Optional<PlanningRole> fromRoleName(final String roleName) {
            return Stream.of(PlanningRole.values())
                    .filter(planningRole -> planningRole.getRoleName().equalsIgnoreCase(roleName))
                    .findFirst();
        }


        /**
         * Returns the constant name rather than the display name, so toString output round-trips
         * through fromStringOpt.
         */
        @Override
        public String toString() {
            return this.name();
        }

        /**
         * Matches constant names ignoring case: "reporting_user" yields REPORTING_USER, while the
         * display form "Reporting User" yields empty.
         */
        public static Optional<PlanningRole> fromStringOpt(final String role) {
            return Stream.of(PlanningRole.values())
                    .filter(planningRole -> planningRole.name().equalsIgnoreCase(role))
                    .findFirst();
        }
    }

    @SuppressWarnings("SpellCheckingInspection")
    enum PermissionCode {
        FACTORY_LISTING, EMPLOYEES_LISTING, ORDER_ATTRIBUTES_LISTING,
        LEARNING_CURVES_LISTING, TNA_TEMPLATES_LISTING, TNA_UPDATES_VIEW,
        TNA_BOARD_VIEW, ORDERS_LISTING_VIEW, LL_BOARD_VIEW, HL_BOARD_VIEW,

        WRITE_PRODUCT_TYPE, ALLOCATE_PRODUCT_TYPE, WRITE_PRODUCT_TYPE_LINE_WISE_EFFICIENCY,
        WRITE_SHIFT_MGMT, WRITE_UOM, WRITE_LEARNING_CURVE, READ_EMPLOYEE, WRITE_EMPLOYEE,
        READ_TEAM, WRITE_TEAM, READ_WRITE_TNA_TEMPLATE, READ_WRITE_TNA_ORDER_TEMPLATE,
        READ_WRITE_TNA_BOARD, READ_WRITE_ORDER, READ_ORDER, READ_WRITE_LL_BOARD,
        READ_LL_BOARD, READ_WRITE_LL_BOARD_CONFIG, UPLOAD_ACTUALS;

        /**
         * Looks up by constant name ignoring case; null or unknown codes give an empty Optional.
         */
        public static Optional<PermissionCode> fromStringOpt(final String code) {
            return Stream.of(PermissionCode.values())
                    .filter(permissionCode -> permissionCode.name().equalsIgnoreCase(code))
                    .findFirst();
        }
    }

    @lombok.Value
    @lombok.Builder
    @JsonDeserialize(builder = RoleToPermissions.RoleToPermissionsBuilder.class)
    class RoleToPermissions
    {
        List<RoleToPermission> roleToPermissions;

        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class RoleToPermissionsBuilder {
        }
    }

    @lombok.Value
    @lombok.Builder
    @JsonDeserialize(builder = RoleToPermission.RoleToPermissionBuilder.class)
    class RoleToPermission
    {
        PlanningRole role;
        /**
         * No field here is null-checked, so a role or permissions missing from the JSON stays
         * null.
         */
        Set<PermissionCode> permissions;

        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class RoleToPermissionBuilder {
        }
    }

    @lombok.Value
    @lombok.Builder
    @lombok.AllArgsConstructor
    @JsonDeserialize(builder = Role.RoleBuilder.class)
    class Role
    {
        PlanningRole roleId;
        String roleName;

        /**
         * Lombok fills in this empty body; withPrefix "" makes Jackson call builder methods named
         * roleId and roleName for the matching JSON properties.
         */
        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class RoleBuilder {
        }
    }
}
