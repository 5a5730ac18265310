/*
 * Checks how planning roles and permission codes are looked up from text, and that
 * role-to-permission lists and single roles round-trip through JSON unchanged.
 */
package valvoria;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;
import java.util.Optional;
import java.util.Set;

import org.junit.jupiter.api.Test;

import valvoria.PermissionDTOs.PermissionCode;
import valvoria.PermissionDTOs.PlanningRole;

class PermissionDTOsTest {

    private final ObjectMapper mapper = new ObjectMapper();

    @Test
    void planningRolesAreFoundByDisplayNameOrConstantName() {
        // Names come back in enum declaration order, as display names rather than constant names.
        assertEquals(List.of("Master Planner", "Factory Planner", "TnA Executive", "Reporting User"), PlanningRole.getRoleNames());
        // fromRoleName matches display names ignoring case, so "tna EXECUTIVE" finds TNA_EXECUTIVE
        // while the constant name "TNA_EXECUTIVE" finds nothing.
        assertEquals(Optional.of(PlanningRole.TNA_EXECUTIVE), PlanningRole.fromRoleName("tna EXECUTIVE"));
        assertEquals(Optional.empty(), PlanningRole.fromRoleName("TNA_EXECUTIVE"));
        // fromStringOpt is the reverse: it matches constant names ignoring case and returns empty
        // for a display name.
        assertEquals(Optional.of(PlanningRole.MASTER_PLANNER), PlanningRole.fromStringOpt("master_planner"));
        assertEquals(Optional.empty(), PlanningRole.fromStringOpt("Master Planner"));
        assertEquals(new PermissionDTOs.Role(PlanningRole.FACTORY_PLANNER, "Factory Planner"), PlanningRole.FACTORY_PLANNER.toRole());
        assertEquals(Optional.of(PermissionCode.UPLOAD_ACTUALS), PermissionCode.fromStringOpt("upload_actuals"));
        assertEquals(Optional.empty(), PermissionCode.fromStringOpt("UPLOAD"));
    }

    @Test
    void rolePermissionsAndRolesTravelAsJson() throws Exception {
        // Roles travel as constant names and permissions as an array; REPORTING_USER with no
        // permissions is written as [] and not dropped.
        String json = "{\"roleToPermissions\":[{\"role\":\"MASTER_PLANNER\",\"permissions\":[\"READ_ORDER\"]},"
                + "{\"role\":\"REPORTING_USER\",\"permissions\":[]}]}";
        PermissionDTOs.RoleToPermissions read = mapper.readValue(json, PermissionDTOs.RoleToPermissions.class);
        assertEquals(Set.of(PermissionCode.READ_ORDER), read.getRoleToPermissions().get(0).getPermissions());
        // The written text must equal the input exactly, so field order and empty arrays are both
        // preserved.
        assertEquals(json, mapper.writeValueAsString(read));
        // A Role is keyed by the constant name and carries the display name alongside it.
        String role = "{\"roleId\":\"TNA_EXECUTIVE\",\"roleName\":\"TnA Executive\"}";
        assertEquals(PlanningRole.TNA_EXECUTIVE.toRole(), mapper.readValue(role, PermissionDTOs.Role.class));
        assertEquals(role, mapper.writeValueAsString(PlanningRole.TNA_EXECUTIVE.toRole()));
    }
}
